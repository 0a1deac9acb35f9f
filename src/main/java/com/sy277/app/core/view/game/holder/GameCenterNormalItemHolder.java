/*
 * Shows one game in a list and opens that game's detail page when it is tapped. The base class
 * inflates the layout and builds the view-binding holder. Each bind then hands the whole item to
 * the gil view and attaches a tap listener to vAction that goes through the host fragment.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;
import android.view.View;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.databinding.ItemGameCenterNormalBinding;

public class GameCenterNormalItemHolder extends AbsItemHolder<GameInfoVo, GameCenterNormalItemHolder.ViewHolder> {

    public GameCenterNormalItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_center_normal;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, GameInfoVo vo) {
        ItemGameCenterNormalBinding vb = holder.vb;

        // The game type is read once per bind, so a tap sends the value from this bind along with
        // the item's id.
        final int game_type = vo.getGame_type();
        vb.vAction.setOnClickListener(v -> {
            // When no fragment is attached, a tap does nothing.
            if (_mFragment != null) {
                _mFragment.goGameDetail(vo.getGameid(), game_type);
            }
        });

        // The whole item goes to the gil view, which fills in the game's own content.
        vb.gil.setData(vo);
    }

    public class ViewHolder extends AbsHolder {

        ItemGameCenterNormalBinding vb;

        public ViewHolder(View itemView) {
            super(itemView);
            vb = ItemGameCenterNormalBinding.bind(itemView);
        }
    }

}

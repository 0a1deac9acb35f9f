/*
 * Shows the locally stored messages. loadMessages refills an in-memory list from MessageDbHelper
 * on creation and after "read all", and the RecyclerView adapter reads that list directly;
 * pull-refresh and load-more are off. Opening a message writes its read state to the database,
 * updates the in-memory object, hides that row's unread dot and posts an empty MessageEvent on the
 * default EventBus. "Read all" does the same for every message, then reloads.
 */
package com.sy277.app.core.view.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.databinding.FragmentMessageMainBinding;
import com.sy277.app.databinding.ItemMessageItemInfoBinding;
import com.sy277.app.db.table.message.MessageDbHelper;
import com.sy277.app.db.table.message.MessageVo;
import com.sy277.app.push.MessageEvent;
import com.sy277.app.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The message centre: the user's messages kept in ObjectBox (service messages synced from
 * msg_kefumsg, pushed ones), newest first; opening one marks it read, "read all" marks all.
 */
public class MessageMainFragment extends BaseFragment {

    /**
     * The adapter indexes this list directly, so it is only cleared and refilled in place, never
     * replaced.
     */
    private final List<MessageVo> messages = new ArrayList<>();
    private FragmentMessageMainBinding vb;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_message_main;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        // The content is shown straight away; there is no loading state, since messages come from
        // the local database.
        showSuccess();
        vb = FragmentMessageMainBinding.bind(getRootView());
        vb.tvTitle.setText(getS(R.string.message_center));
        vb.ivBack.setOnClickListener(v -> pop());
        vb.xRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        vb.xRecyclerView.setPullRefreshEnabled(false);
        vb.xRecyclerView.setLoadingMoreEnabled(false);
        // The adapter is set before the first loadMessages, so its notify reaches an adapter.
        vb.xRecyclerView.setAdapter(new MessageAdapter());
        vb.oneKeyRead.setOnClickListener(v -> {
            // The database is updated before the reload and the event. The reload then shows every
            // row read, and any subscriber that queries the database after the event sees the new
            // state.
            MessageDbHelper.getInstance().readAll();
            loadMessages();
            EventBus.getDefault().post(new MessageEvent(null, null));
        });
        loadMessages();
    }

    private void loadMessages() {
        messages.clear();
        messages.addAll(MessageDbHelper.getInstance().getAllMessages());
        // notifyDataSetChanged rebinds every visible row from the refilled list. The null check
        // only matters if this is called before an adapter is set.
        if (vb.xRecyclerView.getAdapter() != null) vb.xRecyclerView.getAdapter().notifyDataSetChanged();
    }

    private void read(MessageVo vo) {
        // An already-read message causes no database write and no event, so repeated taps on the
        // same row post nothing.
        if (vo.getMessage_is_read() == 1) return;
        MessageDbHelper.getInstance().readMessage(vo);
        // The in-memory object is updated too. A later rebind from the list then hides the dot
        // without reloading from the database.
        vo.setMessage_is_read(1);
        EventBus.getDefault().post(new MessageEvent(null, null));
    }

    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemMessageItemInfoBinding b = ItemMessageItemInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass. The binding
            // is not kept on it.
            return new RecyclerView.ViewHolder(b.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MessageVo vo = messages.get(position);
            // bind() looks the child views up again on every bind, because the holder stores no
            // binding.
            ItemMessageItemInfoBinding b = ItemMessageItemInfoBinding.bind(holder.itemView);
            b.tvMessageTitle.setText(vo.getMessage_title());
            b.tvMessageContent.setText(vo.getMessage_content());
            // message_time is in seconds. The 1000L keeps the multiplication in long:
            // 1,700,000,000 s × 1000 is 1.7e12 ms, far beyond the int limit of 2,147,483,647.
            b.tvTime.setText(CommonUtils.formatTimeStamp(vo.getMessage_time() * 1000L, "yyyy-MM-dd HH:mm"));
            // Only a value of 1 counts as read; any other value shows the unread dot.
            b.viewUnread.setVisibility(vo.getMessage_is_read() == 1 ? View.GONE : View.VISIBLE);
            b.tvMessageTips.setVisibility(TextUtils.isEmpty(vo.getMessage_tips()) ? View.GONE : View.VISIBLE);
            b.tvMessageTips.setText(vo.getMessage_tips());
            b.tvMessageAction.setVisibility(TextUtils.isEmpty(vo.getMessage_content_action_text()) ? View.GONE : View.VISIBLE);
            b.tvMessageAction.setText(vo.getMessage_content_action_text());
            // The listener captures this row's vo and binding. Hiding the dot directly avoids a
            // notify, and read() already updates the object for later rebinds.
            holder.itemView.setOnClickListener(v -> {
                read(vo);
                b.viewUnread.setVisibility(View.GONE);
            });
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}

/*
 * Holds a list of DataBean groups, each with an id, res, title and a list of ItemsBean entries.
 * The data field has a getter but no setter. ItemsBean is Parcelable, so single entries can travel
 * through an Android Parcel apart from the rest of the tree.
 */
package com.sy277.app.core.data.model.kefu;

import android.os.Parcel;
import android.os.Parcelable;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

public class KefuInfoVo extends BaseVo {
    private List<DataBean> data;

    public List<DataBean> getData(){ return data;}

    public static class DataBean {
        private int id;
        private String res;
        private String title;
        private List<ItemsBean> items;

        public int getId(){ return id;}

        public List<ItemsBean> getItems(){ return items;}

        public String getRes(){ return res;}

        public String getTitle(){ return title;}

        public void setId( int id ){ this.id = id;}

        public void setItems( List<ItemsBean> items ){ this.items = items;}

        public void setRes( String res ){ this.res = res;}

        public void setTitle( String title ){ this.title = title;}
    }

    public static class ItemsBean implements Parcelable {
        private String content;
        private int id;
        private String title1;

        /**
         * Reads fields in the same order writeToParcel writes them: id, then title1, then content.
         * Changing one order without the other shifts every value. This protected constructor is
         * the only one declared.
         */
        protected ItemsBean( Parcel in ) {
            id = in.readInt();
            title1 = in.readString();
            content = in.readString();
        }

        @Override
        public void writeToParcel( Parcel dest, int flags ) {
            dest.writeInt(id);
            dest.writeString(title1);
            dest.writeString(content);
        }

        @Override
        public int describeContents() {
            // The value 0 reports that the parcel holds no file descriptors.
            return 0;
        }

        /**
         * Android looks up this public static CREATOR field to rebuild ItemsBean objects and
         * arrays from a Parcel.
         */
        public static final Creator<ItemsBean> CREATOR = new Creator<ItemsBean>() {
            @Override
            public ItemsBean createFromParcel( Parcel in ) {
                return new ItemsBean(in);
            }

            @Override
            public ItemsBean[] newArray( int size ) {
                return new ItemsBean[size];
            }
        };

        public String getContent(){ return content;}

        public int getId(){ return id;}

        public String getTitle1(){ return title1;}

        public void setContent( String content ){ this.content = content;}

        public void setId( int id ){ this.id = id;}

        public void setTitle1( String title1 ){ this.title1 = title1;}
    }
}

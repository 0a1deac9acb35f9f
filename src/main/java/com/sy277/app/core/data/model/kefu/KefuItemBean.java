/*
 * Holds one titled group of question-and-answer items. The group is a plain bean, while each
 * ItemsBean is Parcelable, so a single item can travel in a Bundle or Intent and be rebuilt by
 * CREATOR on the other side.
 */
package com.sy277.app.core.data.model.kefu;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One group of the service centre's common questions (res/raw/kefu_faq.json) with its answers.
 */
public class KefuItemBean {
    private String title;
    private List<ItemsBean> items;

    public String getTitle() {
        return title;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean implements Parcelable {
        private int id;
        private String title1;
        private String content;

        /**
         * Reads id, title1 and content in exactly the order writeToParcel writes them; changing
         * one order without the other misreads every later field.
         */
        protected ItemsBean(Parcel in) {
            id = in.readInt();
            title1 = in.readString();
            content = in.readString();
        }

        public int getId() {
            return id;
        }

        public String getTitle1() {
            return title1;
        }

        public String getContent() {
            return content;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(title1);
            dest.writeString(content);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Required by the Parcelable contract: createFromParcel delegates to the parcel
         * constructor, and newArray gives typed arrays for lists of items.
         */
        public static final Creator<ItemsBean> CREATOR = new Creator<ItemsBean>() {
            @Override
            public ItemsBean createFromParcel(Parcel in) {
                return new ItemsBean(in);
            }

            @Override
            public ItemsBean[] newArray(int size) {
                return new ItemsBean[size];
            }
        };
    }
}

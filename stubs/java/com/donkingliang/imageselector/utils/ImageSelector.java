// Stand-in for the unserved library com.donkingliang.imageselector: only the members this app calls.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;

/** Builder that opens the picture picker for a result (paths in the {@link #SELECT_RESULT} extra). */
public class ImageSelector {
    public static final String SELECT_RESULT = "select_result";

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private boolean onlyTakePhoto;
        private boolean single = true;
        private int maxSelectCount = 9;

        public Builder onlyTakePhoto(boolean onlyTakePhoto) {
            this.onlyTakePhoto = onlyTakePhoto;
            return this;
        }

        /**
         * Ignored: no camera tile is offered, unlike the library's grid.
         */
        public Builder useCamera(boolean useCamera) {
            return this;
        }

        /** Cropping is not offered by this stand-in; the picture is returned whole. */
        public Builder setCrop(boolean crop) {
            return this;
        }

        /**
         * Ignored, as nothing is cropped.
         */
        public Builder setCropRatio(float ratio) {
            return this;
        }

        public Builder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        public Builder setMaxSelectCount(int max) {
            this.maxSelectCount = max;
            return this;
        }

        /**
         * Ignored: there is no preview step before the result.
         */
        public Builder canPreview(boolean canPreview) {
            return this;
        }

        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(new Intent(activity, ImageSelectorActivity.class)
                    .putExtra(ImageSelectorActivity.KEY_ONLY_CAMERA, onlyTakePhoto)
                    .putExtra(ImageSelectorActivity.KEY_SINGLE, single)
                    .putExtra(ImageSelectorActivity.KEY_MAX, maxSelectCount), requestCode);
        }
    }
}

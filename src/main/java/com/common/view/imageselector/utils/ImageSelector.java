package com.common.view.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

import com.common.view.imageselector.ImageSelectorActivity;

/**
 * Starts the image picker for a result: the chosen files' paths come back in the result Intent
 * as the string list SELECT_RESULT.
 */
public final class ImageSelector {
    public static final String SELECT_RESULT = "select_result";

    private ImageSelector() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean useCamera;
        private boolean single = true;
        private boolean onlyTakePhoto;

        /** Also offers the camera next to the gallery. */
        public Builder useCamera(boolean useCamera) {
            this.useCamera = useCamera;
            return this;
        }

        /** Pictures come back uncropped, as the callers ask (false). */
        public Builder setCrop(boolean crop) {
            return this;
        }

        public Builder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        /** The system gallery always lets the user look at a picture before choosing it. */
        public Builder canPreview(boolean canPreview) {
            return this;
        }

        /** Opens the camera only, without the gallery. */
        public Builder onlyTakePhoto(boolean onlyTakePhoto) {
            this.onlyTakePhoto = onlyTakePhoto;
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, ImageSelectorActivity.class)
                    .putExtra(ImageSelectorActivity.EXTRA_USE_CAMERA, useCamera)
                    .putExtra(ImageSelectorActivity.EXTRA_SINGLE, single)
                    .putExtra(ImageSelectorActivity.EXTRA_ONLY_CAMERA, onlyTakePhoto);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}

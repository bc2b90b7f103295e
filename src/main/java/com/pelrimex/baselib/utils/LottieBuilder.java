/*
 * Collects a Lottie view, an assets folder, a file name and a repeat count in a Builder, and play
 * applies them in one go. For folderName("guide") with jsonAssetsName(), the animation is
 * guide/data.json and its images come from guide/images.
 */
package com.pelrimex.baselib.utils;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

/**
 * 播放 assets/&lt;folderName&gt;/&lt;json&gt; 里的Lottie动画，图片在 assets/&lt;folderName&gt;/images
 */
public class LottieBuilder {

    public static class Builder {
        private Context context;
        private LottieAnimationView lottie;
        private String folderName;
        private String jsonAssetsName;
        /**
         * Left at 0, the animation plays once.
         */
        private int repeatCount;
        private boolean clear;

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder lottie(LottieAnimationView lottie) {
            this.lottie = lottie;
            return this;
        }

        public Builder folderName(String folderName) {
            this.folderName = folderName;
            return this;
        }

        /**
         * 使用AE导出的默认文件名 data.json
         */
        public Builder jsonAssetsName() {
            this.jsonAssetsName = "data.json";
            return this;
        }

        /**
         * -1 为无限循环
         */
        public Builder repeatCount(int repeatCount) {
            this.repeatCount = repeatCount;
            return this;
        }

        /**
         * 播放前先停掉正在播放的动画
         */
        public Builder clear() {
            this.clear = true;
            return this;
        }

        public void play() {
            if (clear) lottie.cancelAnimation();
            // The images folder is set before setAnimation so the loaded composition's image
            // layers are looked up there.
            lottie.setImageAssetsFolder(folderName + "/images");
            lottie.setAnimation(folderName + "/" + jsonAssetsName);
            lottie.setRepeatCount(repeatCount);
            lottie.playAnimation();
        }
    }
}

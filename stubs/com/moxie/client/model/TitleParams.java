// Stand-in for the MoXie data-import SDK (com.moxie.client) that lets the app run without it.
package com.moxie.client.model;

/**
 * The colours and back icon are kept but never read, so no title bar gets styled, unlike the real
 * SDK.
 */
public class TitleParams {
    private final int leftNormalImgResId;
    private final int titleColor;
    private final int backgroundColor;
    private final int leftTextColor;

    private TitleParams(Builder builder) {
        leftNormalImgResId = builder.leftNormalImgResId;
        titleColor = builder.titleColor;
        backgroundColor = builder.backgroundColor;
        leftTextColor = builder.leftTextColor;
    }

    public static class Builder {
        private int leftNormalImgResId;
        private int titleColor;
        private int backgroundColor;
        private int leftTextColor;

        public Builder leftNormalImgResId(int resId) {
            leftNormalImgResId = resId;
            return this;
        }

        public Builder titleColor(int color) {
            titleColor = color;
            return this;
        }

        public Builder backgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder leftTextColor(int color) {
            leftTextColor = color;
            return this;
        }

        public TitleParams build() {
            return new TitleParams(this);
        }
    }
}

package com.cyvenor.cornershadowlayout;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int allCornerRadius = 2130968622;
        public static final int backColor = 2130968649;
        public static final int backRes = 2130968651;
        public static final int borderColor = 2130968702;
        public static final int borderWidth = 2130968705;
        public static final int bottomLeftRadius = 2130968709;
        public static final int bottomRightRadius = 2130968711;
        public static final int shadowColor = 2130969594;
        public static final int shadowRadius = 2130969595;
        public static final int topLeftRadius = 2130969842;
        public static final int topRightRadius = 2130969843;
    }

    public static final class color {
        private color() {}

        public static final int color_black_333 = 2131099698;
        public static final int color_trans_0 = 2131099734;
        public static final int color_trans_w20 = 2131099736;
        public static final int color_trans_w40 = 2131099737;
        public static final int color_trans_w60 = 2131099738;
        public static final int color_trans_w80 = 2131099739;
        public static final int color_white_FFF = 2131099740;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] CornerShadowLayout = {
                16842996, 16842997, 2130968622, 2130968649, 2130968651, 2130968702, 2130968705, 2130968709, 2130968711, 2130969594, 2130969595, 2130969842, 2130969843
        };

        public static final int CornerShadowLayout_android_layout_height = 1;
        public static final int CornerShadowLayout_android_layout_width = 0;
        public static final int CornerShadowLayout_allCornerRadius = 2;
        public static final int CornerShadowLayout_backColor = 3;
        public static final int CornerShadowLayout_backRes = 4;
        public static final int CornerShadowLayout_borderColor = 5;
        public static final int CornerShadowLayout_borderWidth = 6;
        public static final int CornerShadowLayout_bottomLeftRadius = 7;
        public static final int CornerShadowLayout_bottomRightRadius = 8;
        public static final int CornerShadowLayout_shadowColor = 9;
        public static final int CornerShadowLayout_shadowRadius = 10;
        public static final int CornerShadowLayout_topLeftRadius = 11;
        public static final int CornerShadowLayout_topRightRadius = 12;
    }
}

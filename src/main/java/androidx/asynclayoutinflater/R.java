package androidx.asynclayoutinflater;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int attrId2130969201 = 2130969201;
        public static int attrId2130968644 = 2130968644;
        public static int attrId2130969192 = 2130969192;
        public static int attrId2130969194 = 2130969194;
        public static int attrId2130969195 = 2130969195;
        public static int attrId2130969197 = 2130969197;
        public static int attrId2130969196 = 2130969196;
        public static int attrId2130969198 = 2130969198;
        public static int attrId2130969199 = 2130969199;
        public static int attrId2130969202 = 2130969202;
        public static int attrId2130969203 = 2130969203;
        public static int attrId2130970236 = 2130970236;

        private attr() {
        }
    }

    public static final class color {
        public static int colorId2131100175 = 2131100175;
        public static int colorId2131100176 = 2131100176;
        public static int colorId2131100285 = 2131100285;
        public static int colorId2131100297 = 2131100297;

        private color() {
        }
    }

    public static final class dimen {
        public static int dimenId2131165670 = 2131165670;
        public static int dimenId2131165305 = 2131165305;
        public static int dimenId2131165306 = 2131165306;
        public static int dimenId2131165307 = 2131165307;
        public static int dimenId2131165308 = 2131165308;
        public static int dimenId2131165310 = 2131165310;
        public static int dimenId2131165309 = 2131165309;
        public static int dimenId2131165311 = 2131165311;
        public static int dimenId2131165669 = 2131165669;
        public static int dimenId2131165671 = 2131165671;
        public static int dimenId2131165672 = 2131165672;
        public static int dimenId2131165673 = 2131165673;
        public static int dimenId2131165675 = 2131165675;
        public static int dimenId2131165674 = 2131165674;
        public static int dimenId2131165676 = 2131165676;
        public static int dimenId2131165677 = 2131165677;
        public static int dimenId2131165679 = 2131165679;
        public static int dimenId2131165678 = 2131165678;
        public static int dimenId2131165680 = 2131165680;
        public static int dimenId2131165682 = 2131165682;
        public static int dimenId2131165681 = 2131165681;
        public static int dimenId2131165683 = 2131165683;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int drawableId2131231971 = 2131231971;
        public static int drawableId2131231962 = 2131231962;
        public static int drawableId2131231963 = 2131231963;
        public static int drawableId2131231964 = 2131231964;
        public static int drawableId2131231965 = 2131231965;
        public static int drawableId2131231967 = 2131231967;
        public static int drawableId2131231966 = 2131231966;
        public static int drawableId2131231968 = 2131231968;
        public static int drawableId2131231969 = 2131231969;
        public static int drawableId2131231972 = 2131231972;
        public static int drawableId2131231973 = 2131231973;
        public static int drawableId2131231974 = 2131231974;

        private drawable() {
        }
    }

    public static final class id {
        public static int viewId2131297324 = 2131297324;
        public static int viewId2131296328 = 2131296328;
        public static int viewId2131296333 = 2131296333;
        public static int viewId2131296345 = 2131296345;
        public static int viewId2131296359 = 2131296359;
        public static int viewId2131296479 = 2131296479;
        public static int viewId2131296363 = 2131296363;
        public static int viewId2131296522 = 2131296522;
        public static int viewId2131296860 = 2131296860;
        public static int viewId2131297436 = 2131297436;
        public static int viewId2131297444 = 2131297444;
        public static int viewId2131297516 = 2131297516;
        public static int viewId2131297737 = 2131297737;
        public static int viewId2131297525 = 2131297525;
        public static int viewId2131297738 = 2131297738;
        public static int viewId2131298100 = 2131298100;
        public static int viewId2131298114 = 2131298114;
        public static int viewId2131298110 = 2131298110;
        public static int viewId2131298115 = 2131298115;
        public static int viewId2131298998 = 2131298998;
        public static int viewId2131298486 = 2131298486;
        public static int viewId2131298483 = 2131298483;
        public static int viewId2131298996 = 2131298996;
        public static int viewId2131298997 = 2131298997;
        public static int viewId2131299014 = 2131299014;
        public static int viewId2131299012 = 2131299012;
        public static int viewId2131299073 = 2131299073;
        public static int viewId2131299077 = 2131299077;

        private id() {
        }
    }

    public static final class integer {
        public static int integerId2131361826 = 2131361826;

        private integer() {
        }
    }

    public static final class layout {
        public static int layoutId2131493546 = 2131493546;
        public static int layoutId2131493547 = 2131493547;
        public static int layoutId2131493554 = 2131493554;
        public static int layoutId2131493555 = 2131493555;
        public static int layoutId2131493560 = 2131493560;
        public static int layoutId2131493559 = 2131493559;

        private layout() {
        }
    }

    public static final class string {
        public static int stringId2131823028 = 2131823028;

        private string() {
        }
    }

    public static final class style {
        public static int styleId2131886589 = 2131886589;
        public static int styleId2131886590 = 2131886590;
        public static int styleId2131886592 = 2131886592;
        public static int styleId2131886595 = 2131886595;
        public static int styleId2131886867 = 2131886867;
        public static int styleId2131886597 = 2131886597;
        public static int styleId2131886868 = 2131886868;

        private style() {
        }
    }

    public static final class styleable {
        public static int attrs2130969194to2130969200_2130969195 = 1;
        public static int attrs16843173to2130969329_16843173 = 0;
        public static int attrs16843173to2130969329_16843551 = 1;
        public static int attrs16843173to2130969329_16844359 = 2;
        public static int attrs16843173to2130969329_2130969329 = 4;
        public static int attrs16843173to2130969329_2130968644 = 3;
        public static int attrs2130969194to2130969200_2130969194 = 0;
        public static int attrs2130969194to2130969200_2130969196 = 2;
        public static int attrs2130969194to2130969200_2130969197 = 3;
        public static int attrs2130969194to2130969200_2130969198 = 4;
        public static int attrs2130969194to2130969200_2130969200 = 6;
        public static int attrs2130969194to2130969200_2130969199 = 5;
        public static int attrs16844082to2130970236_16844082 = 0;
        public static int attrs16844082to2130970236_16844095 = 2;
        public static int attrs16844082to2130970236_16844083 = 1;
        public static int attrs16844082to2130970236_16844143 = 3;
        public static int attrs16844082to2130970236_2130969203 = 8;
        public static int attrs16844082to2130970236_2130969192 = 5;
        public static int attrs16844082to2130970236_16844144 = 4;
        public static int attrs16844082to2130970236_2130969201 = 6;
        public static int attrs16844082to2130970236_2130969202 = 7;
        public static int attrs16844082to2130970236_2130970236 = 9;
        public static int attrs16843165to16844051_16843165 = 0;
        public static int attrs16843165to16844051_16843169 = 2;
        public static int attrs16843165to16844051_16843166 = 1;
        public static int attrs16843165to16844051_16843170 = 3;
        public static int attrs16843165to16844051_16843171 = 4;
        public static int attrs16843165to16844051_16844048 = 8;
        public static int attrs16843165to16844051_16843172 = 5;
        public static int attrs16843165to16844051_16843265 = 6;
        public static int attrs16843165to16844051_16843275 = 7;
        public static int attrs16843165to16844051_16844049 = 9;
        public static int attrs16843165to16844051_16844050 = 10;
        public static int[] attrs16843173to2130969329 = {16843173, 16843551, 16844359, 2130968644,
                2130969329};
        public static int attrs16843165to16844051_16844051 = 11;
        public static int attrs16843173to16844052_16843173 = 0;
        public static int attrs16843173to16844052_16844052 = 1;
        public static int[] attrs2130969194to2130969200 = {2130969194, 2130969195, 2130969196, 2130969197,
                2130969198, 2130969199, 2130969200};
        public static int[] attrs16844082to2130970236 = {16844082, 16844083, 16844095, 16844143,
                16844144, 2130969192, 2130969201, 2130969202, 2130969203, 2130970236};
        public static int[] attrs16843165to16844051 = {16843165, 16843166, 16843169, 16843170,
                16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] attrs16843173to16844052 = {16843173, 16844052};

        private styleable() {
        }
    }
}

package com.tornerix.selfiewithselina;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int bg=0x7f020000;
        public static final int camera=0x7f020001;
        public static final int frame1=0x7f020002;
        public static final int frame2=0x7f020003;
        public static final int frame3=0x7f020004;
        public static final int gallery=0x7f020005;
        public static final int icon=0x7f020006;
        public static final int icon512=0x7f020007;
        public static final int low1=0x7f020008;
        public static final int low2=0x7f020009;
        public static final int low3=0x7f02000a;
        public static final int more=0x7f02000b;
        public static final int rate=0x7f02000c;
        public static final int save=0x7f02000d;
        public static final int share=0x7f02000e;
    }
    public static final class id {
        public static final int app_name=0x7f070001;
        public static final int camera=0x7f070004;
        public static final int frame1=0x7f07000d;
        public static final int frame2=0x7f07000e;
        public static final int frame3=0x7f07000f;
        public static final int gallery=0x7f070005;
        public static final int imageView1=0x7f07000a;
        public static final int imageframe=0x7f07000b;
        public static final int linearLayout1=0x7f070002;
        public static final int more=0x7f070003;
        public static final int rate=0x7f070006;
        public static final int relative=0x7f070009;
        public static final int save=0x7f070007;
        public static final int share=0x7f070008;
        public static final int startAppBanner=0x7f070000;
        public static final int textView1=0x7f07000c;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int frames=0x7f030001;
        public static final int select_frame=0x7f030002;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int exit_alert=0x7f050005;
        public static final int exit_msg=0x7f050006;
        public static final int no=0x7f050008;
        public static final int pic=0x7f050002;
        public static final int saved_succesfully=0x7f050009;
        public static final int saved_successfully=0x7f050003;
        public static final int select_frames=0x7f050004;
        public static final int shareusing=0x7f050001;
        public static final int yes=0x7f050007;
    }
    public static final class style {
        public static final int AppTheme=0x7f060000;
        public static final int Theme_FullScreen=0x7f060001;
        public static final int Theme_Transparent=0x7f060002;
    }
}

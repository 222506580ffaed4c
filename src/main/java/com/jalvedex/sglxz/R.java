package com.jalvedex.sglxz;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int jointsdk_big_content_h=0x7f040004;
        public static final int jointsdk_big_title_h=0x7f040001;
        public static final int jointsdk_btn_bottom_margin=0x7f04000c;
        public static final int jointsdk_button_textsize_big=0x7f040008;
        public static final int jointsdk_content_w=0x7f040003;
        public static final int jointsdk_info_text_size=0x7f04000d;
        public static final int jointsdk_pay_content_h=0x7f04000b;
        public static final int jointsdk_pay_title_h=0x7f04000a;
        public static final int jointsdk_pay_w=0x7f040009;
        public static final int jointsdk_quick_login_button_margin=0x7f040007;
        public static final int jointsdk_quick_login_button_marginTop=0x7f040006;
        public static final int jointsdk_small_content_h=0x7f040005;
        public static final int jointsdk_small_title_h=0x7f040002;
        public static final int jointsdk_title_w=0x7f040000;
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
        public static final int jointsdk_back=0x7f020001;
        public static final int jointsdk_bg_big_b=0x7f020002;
        public static final int jointsdk_bg_btn_paystyle=0x7f020003;
        public static final int jointsdk_bg_pay_body=0x7f020004;
        public static final int jointsdk_bg_pay_head=0x7f020005;
        public static final int jointsdk_btn_green=0x7f020006;
        public static final int jointsdk_btn_green_psd=0x7f020007;
        public static final int jointsdk_btn_pwscan_off=0x7f020008;
        public static final int jointsdk_btn_pwscan_on=0x7f020009;
        public static final int jointsdk_btn_yellow=0x7f02000a;
        public static final int jointsdk_btn_yellow_psd=0x7f02000b;
        public static final int jointsdk_content_bg=0x7f02000c;
        public static final int jointsdk_framebg_foot=0x7f02000d;
        public static final int jointsdk_framebg_head=0x7f02000e;
        public static final int jointsdk_green_btn_selector=0x7f02000f;
        public static final int jointsdk_icon_alipay=0x7f020010;
        public static final int jointsdk_icon_next=0x7f020011;
        public static final int jointsdk_icon_weixin=0x7f020012;
        public static final int jointsdk_img_tel=0x7f020013;
        public static final int jointsdk_loading=0x7f020014;
        public static final int jointsdk_msg_info_green=0x7f020015;
        public static final int jointsdk_msg_info_red=0x7f020016;
        public static final int jointsdk_switch_left_don=0x7f020017;
        public static final int jointsdk_switch_left_up=0x7f020018;
        public static final int jointsdk_switch_right_don=0x7f020019;
        public static final int jointsdk_switch_right_up=0x7f02001a;
        public static final int jointsdk_title_bg=0x7f02001b;
        public static final int jointsdk_title_enmpty_bg=0x7f02001c;
        public static final int jointsdk_yellow_btn_selector=0x7f02001d;
        public static final int quicksdk_load01=0x7f02001e;
        public static final int quicksdk_load02=0x7f02001f;
        public static final int quicksdk_load03=0x7f020020;
        public static final int quicksdk_load04=0x7f020021;
        public static final int quicksdk_load05=0x7f020022;
        public static final int quicksdk_load06=0x7f020023;
        public static final int quicksdk_load07=0x7f020024;
        public static final int quicksdk_load08=0x7f020025;
        public static final int quicksdk_loadbg=0x7f020026;
        public static final int quicksdk_loading=0x7f020027;
    }
    public static final class id {
        public static final int ali_pay=0x7f070029;
        public static final int btn_commit=0x7f07000d;
        public static final int call_phone=0x7f070026;
        public static final int content=0x7f070009;
        public static final int do_pay_parent=0x7f07002b;
        public static final int ext_parent=0x7f070003;
        public static final int find_msg=0x7f070012;
        public static final int find_phone=0x7f070011;
        public static final int find_switch=0x7f07000f;
        public static final int fragment_parent=0x7f07001f;
        public static final int info_img=0x7f070038;
        public static final int info_tv=0x7f07000a;
        public static final int input=0x7f070000;
        public static final int input_btn=0x7f070005;
        public static final int input_et=0x7f070002;
        public static final int input_tv=0x7f070001;
        public static final int jointsdk_bind_phone_info=0x7f070008;
        public static final int jointsdk_btn_login=0x7f07001a;
        public static final int jointsdk_btn_no_save=0x7f070035;
        public static final int jointsdk_btn_ohter_reg=0x7f070031;
        public static final int jointsdk_btn_parent=0x7f070019;
        public static final int jointsdk_btn_reg=0x7f07001b;
        public static final int jointsdk_btn_reg_commit=0x7f070030;
        public static final int jointsdk_btn_save=0x7f070034;
        public static final int jointsdk_content_bg=0x7f070007;
        public static final int jointsdk_in_user_code=0x7f07000b;
        public static final int jointsdk_in_user_name=0x7f070018;
        public static final int jointsdk_in_user_phone=0x7f07002e;
        public static final int jointsdk_in_user_pwd=0x7f07000c;
        public static final int jointsdk_iv_back=0x7f070020;
        public static final int jointsdk_iv_loading=0x7f070037;
        public static final int jointsdk_login_parent=0x7f070032;
        public static final int jointsdk_main_parent=0x7f07001e;
        public static final int jointsdk_qucik_reg_info=0x7f070033;
        public static final int jointsdk_rl_loading=0x7f07000e;
        public static final int jointsdk_title=0x7f070006;
        public static final int jointsdk_title_parent=0x7f070017;
        public static final int jointsdk_tv_quick_reg=0x7f07001c;
        public static final int jointsdk_tv_reset_pwd=0x7f07001d;
        public static final int jointsdk_tv_skip=0x7f07002f;
        public static final int jointsdk_tv_title=0x7f070036;
        public static final int left_btn=0x7f07003c;
        public static final int left_parent=0x7f070021;
        public static final int left_tv=0x7f070022;
        public static final int next_icon=0x7f07003b;
        public static final int right_btn=0x7f07003d;
        public static final int other_parent=0x7f070013;
        public static final int p_count=0x7f070024;
        public static final int p_name=0x7f070023;
        public static final int p_rmb=0x7f070025;
        public static final int pay_icon=0x7f070039;
        public static final int pay_state_btn=0x7f07002d;
        public static final int pay_state_tv=0x7f07002c;
        public static final int pay_tv=0x7f07003a;
        public static final int pay_tv1=0x7f070028;
        public static final int pay_type_parent=0x7f070027;
        public static final int phone_parent=0x7f070010;
        public static final int progress=0x7f070040;
        public static final int pwd_show=0x7f070004;
        public static final int quicksdk_img_loading=0x7f070041;
        public static final int tv1=0x7f070014;
        public static final int tv2=0x7f070015;
        public static final int tv3=0x7f070016;
        public static final int tv_left=0x7f07003e;
        public static final int tv_right=0x7f07003f;
        public static final int weixin_pay=0x7f07002a;
    }
    public static final class layout {
        public static final int jointsdk_layout_edit=0x7f030000;
        public static final int jointsdk_layout_find_pwd_commit=0x7f030001;
        public static final int jointsdk_layout_find_pwd_switch=0x7f030002;
        public static final int jointsdk_layout_login=0x7f030003;
        public static final int jointsdk_layout_main=0x7f030004;
        public static final int jointsdk_layout_pay_center=0x7f030005;
        public static final int jointsdk_layout_phone_bind=0x7f030006;
        public static final int jointsdk_layout_phone_reg=0x7f030007;
        public static final int jointsdk_layout_quick_reg=0x7f030008;
        public static final int jointsdk_layout_reg=0x7f030009;
        public static final int jointsdk_layout_title=0x7f03000a;
        public static final int jointsdk_view_loading=0x7f03000b;
        public static final int jointsdk_view_msg_info=0x7f03000c;
        public static final int jointsdk_view_pay_type=0x7f03000d;
        public static final int jointsdk_view_switch=0x7f03000e;
        public static final int jointsdk_view_text=0x7f03000f;
        public static final int progress=0x7f030010;
        public static final int quicksdk_view_loading=0x7f030011;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
    }
    public static final class style {
        public static final int quick_style_loading=0x7f050000;
    }
}

package lf.express.lianhaowuliu_express;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int contents_text=0x7f050000;
        public static final int encode_view=0x7f050001;
        public static final int help_button_view=0x7f050002;
        public static final int help_view=0x7f050003;
        public static final int possible_result_points=0x7f050004;
        public static final int result_image_border=0x7f050005;
        public static final int result_minor_text=0x7f050006;
        public static final int result_points=0x7f050007;
        public static final int result_text=0x7f050008;
        public static final int result_view=0x7f050009;
        public static final int sbc_header_text=0x7f05000a;
        public static final int sbc_header_view=0x7f05000b;
        public static final int sbc_list_item=0x7f05000c;
        public static final int sbc_layout_view=0x7f05000d;
        public static final int sbc_page_number_text=0x7f05000e;
        public static final int sbc_snippet_text=0x7f05000f;
        public static final int share_text=0x7f050010;
        public static final int share_view=0x7f050011;
        public static final int status_view=0x7f050012;
        public static final int status_text=0x7f050013;
        public static final int transparent=0x7f050014;
        public static final int viewfinder_frame=0x7f050015;
        public static final int viewfinder_laser=0x7f050016;
        public static final int viewfinder_mask=0x7f050017;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int back=0x7f020000;
        public static final int bottom_bar=0x7f020001;
        public static final int bottom_blue_bar=0x7f020002;
        public static final int bottom_green_bar=0x7f020003;
        public static final int btn_style_alert_dialog_cancel_normal=0x7f020004;
        public static final int but=0x7f020005;
        public static final int but1=0x7f020006;
        public static final int but2=0x7f020007;
        public static final int but3=0x7f020008;
        public static final int butcode=0x7f020009;
        public static final int butcode2=0x7f02000a;
        public static final int butcode3=0x7f02000b;
        public static final int butcode4=0x7f02000c;
        public static final int butcode5=0x7f02000d;
        public static final int butcode6=0x7f02000e;
        public static final int butcode7=0x7f02000f;
        public static final int butsearch=0x7f020010;
        public static final int butsearch2=0x7f020011;
        public static final int button=0x7f020012;
        public static final int button_background=0x7f020013;
        public static final int cbospiner=0x7f020014;
        public static final int cbospiner1=0x7f020015;
        public static final int collection=0x7f020016;
        public static final int collection_normal=0x7f020017;
        public static final int collection_pressed=0x7f020018;
        public static final int hom=0x7f020019;
        public static final int hom_normal=0x7f02001a;
        public static final int hom_pressed=0x7f02001b;
        public static final int home_normal=0x7f02001c;
        public static final int home_pressed=0x7f02001d;
        public static final int ic_action_search=0x7f02001e;
        public static final int ic_app=0x7f02001f;
        public static final int ic_launcher=0x7f020020;
        public static final int ic_preference_single_normal=0x7f020021;
        public static final int ic_preference_sys=0x7f020022;
        public static final int popupmenu=0x7f020023;
        public static final int record=0x7f020024;
        public static final int record_normal=0x7f020025;
        public static final int record_pressed=0x7f020026;
        public static final int settings=0x7f020027;
        public static final int tab_settings_normal=0x7f020028;
        public static final int tab_settings_pressed=0x7f020029;
        public static final int txtsearch=0x7f02002a;
        public static final int txtsearch2=0x7f02002b;
        public static final int txtsearch3=0x7f02002c;
        public static final int txtsearch4=0x7f02002d;
        public static final int txtsearch5=0x7f02002e;
        public static final int txtsearch6=0x7f02002f;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int activity_nolist=0x7f030001;
        public static final int barcodes=0x7f030002;
        public static final int expdataitem=0x7f030003;
        public static final int expitem=0x7f030004;
        public static final int myspinner=0x7f030005;
        public static final int noitem=0x7f030006;
        public static final int sysitem=0x7f030007;
    }
    public static final class menu {
        public static final int main=0x7f0a0000;
    }
    public static final class raw {
        public static final int beep=0x7f040000;
    }
    public static final class string {
        public static final int action_settings=0x7f080001;
        public static final int app_name=0x7f080000;
        public static final int hello_world=0x7f080002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
    }
    public static final class id {
        public static final int BaiduAdView=0x7f07000c;
        public static final int action_settings=0x7f070025;
        public static final int auto_focus=0x7f070000;
        public static final int butCancel=0x7f07001b;
        public static final int butCode=0x7f070013;
        public static final int butHom=0x7f070015;
        public static final int butSearch=0x7f070010;
        public static final int butTop=0x7f070024;
        public static final int data_bottom=0x7f07000d;
        public static final int decode=0x7f070001;
        public static final int decode_failed=0x7f070002;
        public static final int decode_succeeded=0x7f070003;
        public static final int encode_failed=0x7f070004;
        public static final int encode_succeeded=0x7f070005;
        public static final int expName=0x7f07001e;
        public static final int expNo=0x7f07001f;
        public static final int img_settings=0x7f070016;
        public static final int launch_product_query=0x7f070006;
        public static final int layou1=0x7f07000e;
        public static final int layou2=0x7f070011;
        public static final int laysysitem=0x7f070021;
        public static final int livData=0x7f070014;
        public static final int livNO=0x7f070017;
        public static final int preview_view=0x7f070018;
        public static final int quit=0x7f070007;
        public static final int restart_preview=0x7f070008;
        public static final int return_scan_result=0x7f070009;
        public static final int search_book_contents_failed=0x7f07000a;
        public static final int search_book_contents_succeeded=0x7f07000b;
        public static final int spItem=0x7f070012;
        public static final int txtContext=0x7f07001d;
        public static final int txtExpName=0x7f070022;
        public static final int txtExpNo=0x7f070020;
        public static final int txtId=0x7f070023;
        public static final int txtNo=0x7f07000f;
        public static final int txtResult=0x7f07001a;
        public static final int txtdate=0x7f07001c;
        public static final int viewfinder_view=0x7f070019;
    }
}

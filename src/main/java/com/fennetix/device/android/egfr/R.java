package com.fennetix.device.android.egfr;

public final class R {
    public static final class array {
        public static final int creatininUnit=0x7f050003;
        public static final int genderUnit=0x7f050002;
        public static final int heightUnit=0x7f050000;
        public static final int lblStageCKD=0x7f050004;
        public static final int strStageCKD=0x7f050005;
        public static final int weightUnit=0x7f050001;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int colorBlue=0x7f060000;
    }
    public static final class drawable {
        public static final int aboutus=0x7f020000;
        public static final int ic_launcher=0x7f020001;
        public static final int icon=0x7f020002;
        public static final int language=0x7f020003;
    }
    public static final class id {
        public static final int buttonCalculate=0x7f080018;
        public static final int buttonReset=0x7f080019;
        public static final int editTextAge=0x7f080006;
        public static final int editTextCreatinin=0x7f080015;
        public static final int editTextHeight=0x7f08000d;
        public static final int editTextWeight=0x7f080011;
        public static final int itemMenuAbout=0x7f08001d;
        public static final int linearLayout1=0x7f080000;
        public static final int linearLayout2=0x7f080002;
        public static final int relativeLayout1=0x7f080017;
        public static final int relativeLayout2=0x7f08001a;
        public static final int spinnerCreatininUnit=0x7f080016;
        public static final int spinnerGender=0x7f08000a;
        public static final int spinnerHeightUnit=0x7f08000e;
        public static final int spinnerWeightUnit=0x7f080012;
        public static final int tableLayout1=0x7f080003;
        public static final int tableRow1=0x7f080013;
        public static final int tableRow2=0x7f080004;
        public static final int tableRow3=0x7f080008;
        public static final int tableRow4=0x7f08000b;
        public static final int tableRow5=0x7f08000f;
        public static final int textView1=0x7f080009;
        public static final int textView2=0x7f080005;
        public static final int textView3=0x7f080010;
        public static final int textView4=0x7f08000c;
        public static final int textView5=0x7f080014;
        public static final int textView6=0x7f080007;
        public static final int textView7=0x7f08001b;
        public static final int textView8=0x7f08001c;
        public static final int textViewAppTitle=0x7f080001;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class menu {
        public static final int main=0x7f070000;
    }
    public static final class string {
        public static final int age=0x7f040002;
        public static final int alert_dialog_aboutus=0x7f040012;
        public static final int app_name=0x7f040001;
        public static final int app_title=0x7f04000a;
        public static final int butCancel=0x7f04000f;
        public static final int butClose=0x7f040011;
        public static final int butInfo=0x7f040013;
        public static final int calculate=0x7f040008;
        public static final int creatinin=0x7f040006;
        public static final int gender=0x7f040003;
        public static final int height=0x7f040004;
        public static final int hello=0x7f040000;
        public static final int lblCKDResult=0x7f040014;
        public static final int lblFormulaBSA=0x7f040018;
        public static final int lblFormulaGFR=0x7f040017;
        public static final int lblInfomationCKD=0x7f040016;
        public static final int lblResult=0x7f04000b;
        public static final int mnu_about=0x7f040010;
        public static final int resultBMI=0x7f04000c;
        public static final int resultBSA=0x7f04000d;
        public static final int resultGFR=0x7f04000e;
        public static final int reset=0x7f040009;
        public static final int textInfomationCKD=0x7f040015;
        public static final int unitGFR=0x7f040019;
        public static final int unitGFRs=0x7f04001a;
        public static final int weight=0x7f040005;
        public static final int yrs=0x7f040007;
    }
}

package com.ixnotec.sortearequipospremios;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int blackbutton=0x7f020000;
        public static final int bluebutton=0x7f020001;
        public static final int bluefield=0x7f020002;
        public static final int cabecera=0x7f020003;
        public static final int dado=0x7f020004;
        public static final int dado1=0x7f020005;
        public static final int dado2=0x7f020006;
        public static final int dado3=0x7f020007;
        public static final int dado4=0x7f020008;
        public static final int dado5=0x7f020009;
        public static final int dado6=0x7f02000a;
        public static final int dado_over=0x7f02000b;
        public static final int equipos=0x7f02000c;
        public static final int equipos_over=0x7f02000d;
        public static final int ganador=0x7f02000e;
        public static final int ganador_over=0x7f02000f;
        public static final int greenbutton=0x7f020010;
        public static final int greenfield=0x7f020011;
        public static final int ic_launcher=0x7f020012;
        public static final int numero=0x7f020013;
        public static final int numero_over=0x7f020014;
        public static final int redbutton=0x7f020015;
        public static final int yellowbutton=0x7f020016;
        public static final int yellowfield=0x7f020017;
    }
    public static final class id {
        public static final int TextView01=0x7f080003;
        public static final int TextViewVersion=0x7f080001;
        public static final int action_about=0x7f080018;
        public static final int action_compartir=0x7f080019;
        public static final int adView=0x7f08000e;
        public static final int btncompartir=0x7f080014;
        public static final int btndado=0x7f08000b;
        public static final int btnequipos=0x7f080008;
        public static final int btnganador=0x7f080009;
        public static final int btnimgdado=0x7f08000c;
        public static final int btnnumero=0x7f08000a;
        public static final int btnsortear=0x7f08000d;
        public static final int btnvolver=0x7f08000f;
        public static final int button1=0x7f080004;
        public static final int cabecera=0x7f080005;
        public static final int editCuantos=0x7f080011;
        public static final int editCuantosfin=0x7f080017;
        public static final int editCuantosini=0x7f080016;
        public static final int editMiembros=0x7f080013;
        public static final int editText1=0x7f080007;
        public static final int imageView1=0x7f080002;
        public static final int scrollView1=0x7f080006;
        public static final int textView1=0x7f080000;
        public static final int txtcuantos=0x7f080010;
        public static final int txtinfosorteos=0x7f080015;
        public static final int txtmiembros=0x7f080012;
    }
    public static final class layout {
        public static final int acercade=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int dado=0x7f030002;
        public static final int equipos=0x7f030003;
        public static final int equipos_resultados=0x7f030004;
        public static final int numero=0x7f030005;
        public static final int numero_resultados=0x7f030006;
        public static final int premios=0x7f030007;
        public static final int premios_resultados=0x7f030008;
    }
    public static final class menu {
        public static final int inicio=0x7f070000;
        public static final int main=0x7f070001;
    }
    public static final class string {
        public static final int aboutdescription=0x7f050005;
        public static final int action_settings=0x7f050001;
        public static final int app_name=0x7f050000;
        public static final int back=0x7f050003;
        public static final int hello_world=0x7f050002;
        public static final int menuabout=0x7f050006;
        public static final int version=0x7f050004;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
        public static final int ButtonText=0x7f060002;
    }
}

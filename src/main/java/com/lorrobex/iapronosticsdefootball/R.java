package com.lorrobex.iapronosticsdefootball;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int com_google_android_gms_fonts_certs = 2130903040;
        public static final int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static final int com_google_android_gms_fonts_certs_prod = 2130903042;
        public static final int preloaded_fonts = 2130903043;

        private array() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int gri = 2131099755;
        public static final int kirmizi = 2131099758;
        public static final int purple_200 = 2131100393;
        public static final int purple_500 = 2131100394;
        public static final int purple_700 = 2131100395;
        public static final int sari = 2131100398;
        public static final int siyah_dolgu = 2131100403;
        public static final int somon = 2131100404;
        public static final int teal_200 = 2131100411;
        public static final int teal_700 = 2131100412;
        public static final int turuncu = 2131100415;
        public static final int white = 2131100416;
        public static final int yazi_renk = 2131100417;
        public static final int yesil = 2131100418;

        private color() {
        }
    }

    public static final class drawable {
        public static final int analizyapiliyor2 = 2131230871;
        public static final int arka = 2131230872;
        public static final int buton1 = 2131230883;
        public static final int buton45 = 2131230884;
        public static final int cizgi = 2131230885;
        public static final int detayalt1 = 2131230910;
        public static final int detayalt2 = 2131230911;
        public static final int detayalt3 = 2131230912;
        public static final int durum1 = 2131230913;
        public static final int durum2 = 2131230914;
        public static final int ic_launcher_background = 2131230921;
        public static final int ic_launcher_foreground = 2131230922;
        public static final int kumsaat = 2131230931;
        public static final int logo100svg = 2131230932;
        public static final int logo2_50_b = 2131230933;
        public static final int logo390svg = 2131230934;
        public static final int macaltb = 2131230947;
        public static final int macaltd = 2131230948;
        public static final int macaltg = 2131230949;
        public static final int macaltkapali = 2131230950;
        public static final int macaltyeni = 2131230951;
        public static final int menubuton21 = 2131230962;
        public static final int menubuton22 = 2131230963;
        public static final int menubuton23 = 2131230964;
        public static final int menubuton29 = 2131230965;
        public static final int minimenulogo1 = 2131230966;
        public static final int minimenulogo2 = 2131230967;
        public static final int minimenulogo3 = 2131230968;
        public static final int minimenulogo4 = 2131230969;
        public static final int newnew = 2131231008;
        public static final int oranalt = 2131231021;
        public static final int oranalt2 = 2131231022;
        public static final int rtg = 2131231023;
        public static final int sihataltpro = 2131231024;
        public static final int topbasket50 = 2131231028;
        public static final int topfutbol50 = 2131231029;
        public static final int uyari2 = 2131231030;
        public static final int uygulamaadi = 2131231031;
        public static final int yeniolaylar10b = 2131231032;
        public static final int yeniolaylar10c = 2131231033;
        public static final int yeniolaylar11b = 2131231034;
        public static final int yeniolaylar11c = 2131231035;
        public static final int yeniolaylar12b = 2131231036;
        public static final int yeniolaylar12c = 2131231037;
        public static final int yeniolaylar13b = 2131231038;
        public static final int yeniolaylar13c = 2131231039;
        public static final int yeniolaylar14b = 2131231040;
        public static final int yeniolaylar14c = 2131231041;
        public static final int yeniolaylar15b = 2131231042;
        public static final int yeniolaylar15c = 2131231043;
        public static final int yeniolaylar16b = 2131231044;
        public static final int yeniolaylar16c = 2131231045;
        public static final int yeniolaylar17b = 2131231046;
        public static final int yeniolaylar17c = 2131231047;
        public static final int yeniolaylar18b = 2131231048;
        public static final int yeniolaylar18c = 2131231049;
        public static final int yeniolaylar19b = 2131231050;
        public static final int yeniolaylar19c = 2131231051;
        public static final int yeniolaylar1b = 2131231052;
        public static final int yeniolaylar1c = 2131231053;
        public static final int yeniolaylar20b = 2131231054;
        public static final int yeniolaylar20c = 2131231055;
        public static final int yeniolaylar21b = 2131231056;
        public static final int yeniolaylar21c = 2131231057;
        public static final int yeniolaylar22b = 2131231058;
        public static final int yeniolaylar22c = 2131231059;
        public static final int yeniolaylar23b = 2131231060;
        public static final int yeniolaylar23c = 2131231061;
        public static final int yeniolaylar24b = 2131231062;
        public static final int yeniolaylar24c = 2131231063;
        public static final int yeniolaylar25b = 2131231064;
        public static final int yeniolaylar25c = 2131231065;
        public static final int yeniolaylar26b = 2131231066;
        public static final int yeniolaylar26c = 2131231067;
        public static final int yeniolaylar27b = 2131231068;
        public static final int yeniolaylar27c = 2131231069;
        public static final int yeniolaylar28b = 2131231070;
        public static final int yeniolaylar28c = 2131231071;
        public static final int yeniolaylar29b = 2131231072;
        public static final int yeniolaylar29c = 2131231073;
        public static final int yeniolaylar2b = 2131231074;
        public static final int yeniolaylar2c = 2131231075;
        public static final int yeniolaylar30b = 2131231076;
        public static final int yeniolaylar30c = 2131231077;
        public static final int yeniolaylar31 = 2131231078;
        public static final int yeniolaylar31b = 2131231079;
        public static final int yeniolaylar31c = 2131231080;
        public static final int yeniolaylar3b = 2131231081;
        public static final int yeniolaylar3c = 2131231082;
        public static final int yeniolaylar4b = 2131231083;
        public static final int yeniolaylar4c = 2131231084;
        public static final int yeniolaylar5b = 2131231085;
        public static final int yeniolaylar5c = 2131231086;
        public static final int yeniolaylar6b = 2131231087;
        public static final int yeniolaylar6c = 2131231088;
        public static final int yeniolaylar7b = 2131231089;
        public static final int yeniolaylar7c = 2131231090;
        public static final int yeniolaylar8b = 2131231091;
        public static final int yeniolaylar8c = 2131231092;
        public static final int yeniolaylar9b = 2131231093;
        public static final int yeniolaylar9c = 2131231094;
        public static final int yuzde000 = 2131231095;
        public static final int yuzde001 = 2131231096;
        public static final int yuzde002 = 2131231097;
        public static final int yuzde003 = 2131231098;
        public static final int yuzde004 = 2131231099;
        public static final int yuzde005 = 2131231100;
        public static final int yuzde006 = 2131231101;
        public static final int yuzde007 = 2131231102;
        public static final int yuzde008 = 2131231103;
        public static final int yuzde009 = 2131231104;
        public static final int yuzde010 = 2131231105;
        public static final int yuzde011 = 2131231106;
        public static final int yuzde012 = 2131231107;
        public static final int yuzde013 = 2131231108;
        public static final int yuzde014 = 2131231109;
        public static final int yuzde015 = 2131231110;
        public static final int yuzde016 = 2131231111;
        public static final int yuzde017 = 2131231112;
        public static final int yuzde018 = 2131231113;
        public static final int yuzde019 = 2131231114;
        public static final int yuzde020 = 2131231115;
        public static final int yuzde021 = 2131231116;
        public static final int yuzde022 = 2131231117;
        public static final int yuzde023 = 2131231118;
        public static final int yuzde024 = 2131231119;
        public static final int yuzde025 = 2131231120;
        public static final int yuzde026 = 2131231121;
        public static final int yuzde027 = 2131231122;
        public static final int yuzde028 = 2131231123;
        public static final int yuzde029 = 2131231124;
        public static final int yuzde030 = 2131231125;
        public static final int yuzde031 = 2131231126;
        public static final int yuzde032 = 2131231127;
        public static final int yuzde033 = 2131231128;
        public static final int yuzde034 = 2131231129;
        public static final int yuzde035 = 2131231130;
        public static final int yuzde036 = 2131231131;
        public static final int yuzde037 = 2131231132;
        public static final int yuzde038 = 2131231133;
        public static final int yuzde039 = 2131231134;
        public static final int yuzde040 = 2131231135;
        public static final int yuzde041 = 2131231136;
        public static final int yuzde042 = 2131231137;
        public static final int yuzde043 = 2131231138;
        public static final int yuzde044 = 2131231139;
        public static final int yuzde045 = 2131231140;
        public static final int yuzde046 = 2131231141;
        public static final int yuzde047 = 2131231142;
        public static final int yuzde048 = 2131231143;
        public static final int yuzde049 = 2131231144;
        public static final int yuzde050 = 2131231145;
        public static final int yuzde051 = 2131231146;
        public static final int yuzde052 = 2131231147;
        public static final int yuzde053 = 2131231148;
        public static final int yuzde054 = 2131231149;
        public static final int yuzde055 = 2131231150;
        public static final int yuzde056 = 2131231151;
        public static final int yuzde057 = 2131231152;
        public static final int yuzde058 = 2131231153;
        public static final int yuzde059 = 2131231154;
        public static final int yuzde060 = 2131231155;
        public static final int yuzde061 = 2131231156;
        public static final int yuzde062 = 2131231157;
        public static final int yuzde063 = 2131231158;
        public static final int yuzde064 = 2131231159;
        public static final int yuzde065 = 2131231160;
        public static final int yuzde066 = 2131231161;
        public static final int yuzde067 = 2131231162;
        public static final int yuzde068 = 2131231163;
        public static final int yuzde069 = 2131231164;
        public static final int yuzde070 = 2131231165;
        public static final int yuzde071 = 2131231166;
        public static final int yuzde072 = 2131231167;
        public static final int yuzde073 = 2131231168;
        public static final int yuzde074 = 2131231169;
        public static final int yuzde075 = 2131231170;
        public static final int yuzde076 = 2131231171;
        public static final int yuzde077 = 2131231172;
        public static final int yuzde078 = 2131231173;
        public static final int yuzde079 = 2131231174;
        public static final int yuzde080 = 2131231175;
        public static final int yuzde081 = 2131231176;
        public static final int yuzde082 = 2131231177;
        public static final int yuzde083 = 2131231178;
        public static final int yuzde084 = 2131231179;
        public static final int yuzde085 = 2131231180;
        public static final int yuzde086 = 2131231181;
        public static final int yuzde087 = 2131231182;
        public static final int yuzde088 = 2131231183;
        public static final int yuzde089 = 2131231184;
        public static final int yuzde090 = 2131231185;
        public static final int yuzde091 = 2131231186;
        public static final int yuzde092 = 2131231187;
        public static final int yuzde093 = 2131231188;
        public static final int yuzde094 = 2131231189;
        public static final int yuzde095 = 2131231190;
        public static final int yuzde096 = 2131231191;
        public static final int yuzde097 = 2131231192;
        public static final int yuzde098 = 2131231193;
        public static final int yuzde099 = 2131231194;
        public static final int yuzde100 = 2131231195;

        private drawable() {
        }
    }

    public static final class font {
        public static final int alfa_slab_one = 2131296256;

        private font() {
        }
    }

    public static final class id {
        public static final int adView = 2131361862;
        public static final int adView2 = 2131361863;
        public static final int adView3 = 2131361864;
        public static final int imageView = 2131362022;
        public static final int imageView148 = 2131362023;
        public static final int imageView149 = 2131362024;
        public static final int imageView150 = 2131362025;
        public static final int imageView152 = 2131362026;
        public static final int imageView153 = 2131362027;
        public static final int imageView198 = 2131362028;
        public static final int imageView2 = 2131362029;
        public static final int imageView205 = 2131362030;
        public static final int imageView206 = 2131362031;
        public static final int imageView207 = 2131362032;
        public static final int imageView208 = 2131362033;
        public static final int imageView209 = 2131362034;
        public static final int imageView210 = 2131362035;
        public static final int imageView211 = 2131362036;
        public static final int imageView212 = 2131362037;
        public static final int imageView213 = 2131362038;
        public static final int imageView214 = 2131362039;
        public static final int imageView215 = 2131362040;
        public static final int imageView216 = 2131362041;
        public static final int imageView217 = 2131362042;
        public static final int imageView218 = 2131362043;
        public static final int imageView219 = 2131362044;
        public static final int imageView230 = 2131362045;
        public static final int imageView231 = 2131362046;
        public static final int imageView237 = 2131362047;
        public static final int imageView239 = 2131362048;
        public static final int imageView240 = 2131362049;
        public static final int imageView241 = 2131362050;
        public static final int imageView242 = 2131362051;
        public static final int imageView243 = 2131362052;
        public static final int imageView244 = 2131362053;
        public static final int imageView245 = 2131362054;
        public static final int imageView246 = 2131362055;
        public static final int imageView247 = 2131362056;
        public static final int imageView248 = 2131362057;
        public static final int imageView249 = 2131362058;
        public static final int imageView3 = 2131362059;
        public static final int imageView4 = 2131362060;
        public static final int imageView48 = 2131362061;
        public static final int imageView5 = 2131362062;
        public static final int imageView61 = 2131362063;
        public static final int imageView62 = 2131362064;
        public static final int imageView63 = 2131362065;
        public static final int imageView64 = 2131362066;
        public static final int imageView65 = 2131362067;
        public static final int imageView66 = 2131362068;
        public static final int imageView67 = 2131362069;
        public static final int imageView68 = 2131362070;
        public static final int imageView69 = 2131362071;
        public static final int imageView70 = 2131362072;
        public static final int imageView71 = 2131362073;
        public static final int imageView73 = 2131362074;
        public static final int textView = 2131362304;
        public static final int textView131 = 2131362305;
        public static final int textView143 = 2131362306;
        public static final int textView144 = 2131362307;
        public static final int textView145 = 2131362308;
        public static final int textView15 = 2131362309;
        public static final int textView189 = 2131362310;
        public static final int textView190 = 2131362311;
        public static final int textView191 = 2131362312;
        public static final int textView192 = 2131362313;
        public static final int textView193 = 2131362314;
        public static final int textView194 = 2131362315;
        public static final int textView195 = 2131362316;
        public static final int textView196 = 2131362317;
        public static final int textView197 = 2131362318;
        public static final int textView198 = 2131362319;
        public static final int textView199 = 2131362320;
        public static final int textView2 = 2131362321;
        public static final int textView200 = 2131362322;
        public static final int textView201 = 2131362323;
        public static final int textView202 = 2131362324;
        public static final int textView231 = 2131362325;
        public static final int textView235 = 2131362326;
        public static final int textView236 = 2131362327;
        public static final int textView237 = 2131362328;
        public static final int textView238 = 2131362329;
        public static final int textView239 = 2131362330;
        public static final int textView240 = 2131362331;
        public static final int textView241 = 2131362332;
        public static final int textView242 = 2131362333;
        public static final int textView243 = 2131362334;
        public static final int textView244 = 2131362335;
        public static final int textView245 = 2131362336;
        public static final int textView246 = 2131362337;
        public static final int textView247 = 2131362338;
        public static final int textView248 = 2131362339;
        public static final int textView249 = 2131362340;
        public static final int textView250 = 2131362341;
        public static final int textView251 = 2131362342;
        public static final int textView252 = 2131362343;
        public static final int textView3 = 2131362344;
        public static final int textView4 = 2131362345;
        public static final int textView43 = 2131362346;
        public static final int textView44 = 2131362347;
        public static final int textView45 = 2131362348;
        public static final int textView46 = 2131362349;
        public static final int textView47 = 2131362350;
        public static final int textView48 = 2131362351;
        public static final int textView49 = 2131362352;
        public static final int textView50 = 2131362353;
        public static final int textView51 = 2131362354;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_ana = 2131558428;
        public static final int activity_analiz_yapiliyor = 2131558429;
        public static final int activity_ayrim = 2131558430;
        public static final int activity_baglanti_basarisiz = 2131558431;
        public static final int activity_detay = 2131558432;
        public static final int activity_main = 2131558433;
        public static final int activity_rtgjava = 2131558434;
        public static final int activity_sozlesme = 2131558435;
        public static final int activity_veriyon_var = 2131558436;
        public static final int activity_yeni_mac_bak = 2131558437;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_round = 2131689473;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820572;
        public static final int baglantiHatasi = 2131820574;
        public static final int basketbol = 2131820575;
        public static final int buUygulamaYapayZekaTahminYapar = 2131820582;
        public static final int cokGucluAlgoritmaKullanarak = 2131820587;
        public static final int futbol = 2131820615;
        public static final int gun = 2131820616;
        public static final int guncelle = 2131820617;
        public static final int guncellemeYapmalisin = 2131820618;
        public static final int hata = 2131820619;
        public static final int hosgeldiniz = 2131820621;
        public static final int isviçre = 2131820623;
        public static final int lutfenBekleyin = 2131820625;
        public static final int mutlakaDeneyin = 2131820726;
        public static final int paraKazan = 2131820734;
        public static final int paraOdeme = 2131820735;
        public static final int reklamBar = 2131820741;
        public static final int sozlesmeGit = 2131820755;
        public static final int tamam = 2131820757;
        public static final int tamamenUcretsiz = 2131820758;
        public static final int versiyon = 2131820759;
        public static final int yapayZekaBumaciDogruBildi = 2131820760;
        public static final int yaptigimizYeniUygulama = 2131820761;
        public static final int yeniSurumVar = 2131820762;
        public static final int yeniTahmilerIcinAnalizYapiliyor = 2131820763;
        public static final int yeniTahminlerİcinCalisiyoruz = 2131820764;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_IAPronosticsDeFootball = 2131886632;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;

        private xml() {
        }
    }
}

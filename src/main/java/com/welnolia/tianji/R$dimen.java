/*
 * Provides one namespace of named int constants that other code reads directly as static fields,
 * with no methods, lookups or computations. Every field gets its value once, when the class is
 * loaded, so no call order or setup is needed. Names are grouped by prefix and listed mostly in
 * string order, and the numbers mostly climb with line position, so a value says nothing about the
 * quantity written in its name. The fields are static but not final, so readers fetch them at run
 * time, and any assignment to one is seen by all later readers in the process.
 */
package com.welnolia.tianji;

/**
 * Marked final so it cannot be subclassed. With the private constructor at the bottom, the only
 * way to use it is static access through the class name, such as R$dimen.dimen_10dp. The fields
 * are static but not final, so none of them is a compile-time constant. Java will not inline their
 * values into callers, and they cannot serve as case labels in a switch statement or as annotation
 * arguments.
 */
public final class R$dimen {
    /**
     * Stands apart from the dimen_ run below. Its value 2131165267 is 100 less than dimen_0_1dp at
     * 2131165367, so the numbers are not one contiguous sequence across the class. Code that
     * treats these identifiers as a range, for example by subtracting the first value from
     * another, would get offsets that do not match line positions.
     */
    public static int calendar_height = 2131165267;
    /**
     * Opens the large dimen_ group, whose values rise by one per line from here. dimen_0_1dp is
     * 2131165367, dimen_0_5dp on the next line is 2131165368 and dimen_0dp is 2131165369. If a
     * name were inserted in the middle of this run and the run renumbered, every value after it
     * would shift, and any stored copy of those numbers would stop matching.
     */
    public static int dimen_0_1dp = 2131165367;
    public static int dimen_0_5dp = 2131165368;
    public static int dimen_0dp = 2131165369;
    /**
     * Names here follow character order, not numeric order, which is why dimen_100dp through
     * dimen_109dp come before dimen_10dp. At the ninth character, the digit 0 (code 48) sorts
     * below the letter d (code 100), so dimen_100dp is placed first. Its value 2131165370 is
     * therefore smaller than dimen_10dp's 2131165380, even though 100 is larger than 10.
     */
    public static int dimen_100dp = 2131165370;
    public static int dimen_101dp = 2131165371;
    public static int dimen_102dp = 2131165372;
    public static int dimen_103dp = 2131165373;
    public static int dimen_104dp = 2131165374;
    public static int dimen_105dp = 2131165375;
    public static int dimen_106dp = 2131165376;
    public static int dimen_107dp = 2131165377;
    public static int dimen_108dp = 2131165378;
    public static int dimen_109dp = 2131165379;
    /**
     * A dp name and an sp name with the same number sit next to each other because d sorts before
     * s. Here dimen_10dp is 2131165380 and dimen_10sp is 2131165381. Not every number has both
     * forms, so code must not assume an sp field exists for each dp field.
     */
    public static int dimen_10dp = 2131165380;
    public static int dimen_10sp = 2131165381;
    public static int dimen_110dp = 2131165382;
    public static int dimen_111dp = 2131165383;
    public static int dimen_112dp = 2131165384;
    public static int dimen_113dp = 2131165385;
    public static int dimen_114dp = 2131165386;
    public static int dimen_115dp = 2131165387;
    public static int dimen_116dp = 2131165388;
    public static int dimen_117dp = 2131165389;
    public static int dimen_118dp = 2131165390;
    public static int dimen_119dp = 2131165391;
    public static int dimen_11dp = 2131165392;
    public static int dimen_11sp = 2131165393;
    public static int dimen_120dp = 2131165394;
    public static int dimen_121dp = 2131165395;
    public static int dimen_122dp = 2131165396;
    public static int dimen_123dp = 2131165397;
    public static int dimen_124dp = 2131165398;
    public static int dimen_125dp = 2131165399;
    public static int dimen_126dp = 2131165400;
    public static int dimen_127dp = 2131165401;
    public static int dimen_128dp = 2131165402;
    public static int dimen_129dp = 2131165403;
    public static int dimen_12dp = 2131165404;
    public static int dimen_12sp = 2131165405;
    public static int dimen_130dp = 2131165406;
    public static int dimen_131dp = 2131165407;
    public static int dimen_132dp = 2131165408;
    public static int dimen_133dp = 2131165409;
    public static int dimen_134dp = 2131165410;
    public static int dimen_135dp = 2131165411;
    public static int dimen_136dp = 2131165412;
    public static int dimen_137dp = 2131165413;
    public static int dimen_138dp = 2131165414;
    public static int dimen_139dp = 2131165415;
    public static int dimen_13dp = 2131165416;
    public static int dimen_13sp = 2131165417;
    public static int dimen_140dp = 2131165418;
    public static int dimen_141dp = 2131165419;
    public static int dimen_142dp = 2131165420;
    public static int dimen_143dp = 2131165421;
    public static int dimen_144dp = 2131165422;
    public static int dimen_145dp = 2131165423;
    public static int dimen_146dp = 2131165424;
    public static int dimen_147dp = 2131165425;
    public static int dimen_148dp = 2131165426;
    public static int dimen_149dp = 2131165427;
    public static int dimen_14dp = 2131165428;
    public static int dimen_14sp = 2131165429;
    public static int dimen_150dp = 2131165430;
    public static int dimen_151dp = 2131165431;
    public static int dimen_152dp = 2131165432;
    public static int dimen_153dp = 2131165433;
    public static int dimen_154dp = 2131165434;
    public static int dimen_155dp = 2131165435;
    public static int dimen_156dp = 2131165436;
    public static int dimen_157dp = 2131165437;
    public static int dimen_158dp = 2131165438;
    public static int dimen_159dp = 2131165439;
    public static int dimen_15dp = 2131165440;
    public static int dimen_15sp = 2131165441;
    public static int dimen_160dp = 2131165442;
    public static int dimen_161dp = 2131165443;
    public static int dimen_162dp = 2131165444;
    public static int dimen_163dp = 2131165445;
    public static int dimen_164dp = 2131165446;
    public static int dimen_165dp = 2131165447;
    public static int dimen_166dp = 2131165448;
    public static int dimen_167dp = 2131165449;
    public static int dimen_168dp = 2131165450;
    public static int dimen_169dp = 2131165451;
    public static int dimen_16dp = 2131165452;
    public static int dimen_16sp = 2131165453;
    public static int dimen_170dp = 2131165454;
    public static int dimen_171dp = 2131165455;
    public static int dimen_172dp = 2131165456;
    public static int dimen_173dp = 2131165457;
    public static int dimen_174dp = 2131165458;
    public static int dimen_175dp = 2131165459;
    public static int dimen_176dp = 2131165460;
    public static int dimen_177dp = 2131165461;
    public static int dimen_178dp = 2131165462;
    public static int dimen_179dp = 2131165463;
    public static int dimen_17dp = 2131165464;
    public static int dimen_17sp = 2131165465;
    public static int dimen_180dp = 2131165466;
    public static int dimen_181dp = 2131165467;
    public static int dimen_182dp = 2131165468;
    public static int dimen_183dp = 2131165469;
    public static int dimen_184dp = 2131165470;
    public static int dimen_185dp = 2131165471;
    public static int dimen_186dp = 2131165472;
    public static int dimen_187dp = 2131165473;
    public static int dimen_188dp = 2131165474;
    public static int dimen_189dp = 2131165475;
    public static int dimen_18dp = 2131165476;
    public static int dimen_18sp = 2131165477;
    public static int dimen_190dp = 2131165478;
    public static int dimen_191dp = 2131165479;
    public static int dimen_192dp = 2131165480;
    public static int dimen_193dp = 2131165481;
    public static int dimen_194dp = 2131165482;
    public static int dimen_195dp = 2131165483;
    public static int dimen_196dp = 2131165484;
    public static int dimen_197dp = 2131165485;
    public static int dimen_198dp = 2131165486;
    public static int dimen_199dp = 2131165487;
    public static int dimen_19dp = 2131165488;
    public static int dimen_19sp = 2131165489;
    /**
     * The underscore form sorts after every digit but before the letter d, because the underscore
     * is code 95, above the digits at 48 to 57 and below d at 100. So dimen_19sp (2131165489)
     * comes first, then dimen_1_5dp (2131165490), then dimen_1dp (2131165491) and dimen_1sp
     * (2131165492).
     */
    public static int dimen_1_5dp = 2131165490;
    public static int dimen_1dp = 2131165491;
    public static int dimen_1sp = 2131165492;
    public static int dimen_200dp = 2131165493;
    public static int dimen_201dp = 2131165494;
    public static int dimen_202dp = 2131165495;
    public static int dimen_203dp = 2131165496;
    public static int dimen_204dp = 2131165497;
    public static int dimen_205dp = 2131165498;
    public static int dimen_206dp = 2131165499;
    public static int dimen_207dp = 2131165500;
    public static int dimen_208dp = 2131165501;
    public static int dimen_209dp = 2131165502;
    public static int dimen_20dp = 2131165503;
    public static int dimen_20sp = 2131165504;
    public static int dimen_210dp = 2131165505;
    public static int dimen_211dp = 2131165506;
    public static int dimen_212dp = 2131165507;
    public static int dimen_213dp = 2131165508;
    public static int dimen_214dp = 2131165509;
    public static int dimen_215dp = 2131165510;
    public static int dimen_216dp = 2131165511;
    public static int dimen_217dp = 2131165512;
    public static int dimen_218dp = 2131165513;
    public static int dimen_219dp = 2131165514;
    public static int dimen_21dp = 2131165515;
    public static int dimen_21sp = 2131165516;
    public static int dimen_220dp = 2131165517;
    public static int dimen_221dp = 2131165518;
    public static int dimen_222dp = 2131165519;
    public static int dimen_223dp = 2131165520;
    public static int dimen_224dp = 2131165521;
    public static int dimen_225dp = 2131165522;
    public static int dimen_226dp = 2131165523;
    public static int dimen_227dp = 2131165524;
    public static int dimen_228dp = 2131165525;
    public static int dimen_229dp = 2131165526;
    public static int dimen_22dp = 2131165527;
    public static int dimen_22sp = 2131165528;
    public static int dimen_230dp = 2131165529;
    public static int dimen_231dp = 2131165530;
    public static int dimen_232dp = 2131165531;
    public static int dimen_233dp = 2131165532;
    public static int dimen_234dp = 2131165533;
    public static int dimen_235dp = 2131165534;
    public static int dimen_236dp = 2131165535;
    public static int dimen_237dp = 2131165536;
    public static int dimen_238dp = 2131165537;
    public static int dimen_239dp = 2131165538;
    public static int dimen_23dp = 2131165539;
    public static int dimen_23sp = 2131165540;
    public static int dimen_240dp = 2131165541;
    public static int dimen_241dp = 2131165542;
    public static int dimen_242dp = 2131165543;
    public static int dimen_243dp = 2131165544;
    public static int dimen_244dp = 2131165545;
    public static int dimen_245dp = 2131165546;
    public static int dimen_246dp = 2131165547;
    public static int dimen_247dp = 2131165548;
    public static int dimen_248dp = 2131165549;
    public static int dimen_249dp = 2131165550;
    public static int dimen_24dp = 2131165551;
    public static int dimen_24sp = 2131165552;
    public static int dimen_250dp = 2131165553;
    public static int dimen_251dp = 2131165554;
    public static int dimen_252dp = 2131165555;
    public static int dimen_253dp = 2131165556;
    public static int dimen_254dp = 2131165557;
    public static int dimen_255dp = 2131165558;
    public static int dimen_256dp = 2131165559;
    public static int dimen_257dp = 2131165560;
    public static int dimen_258dp = 2131165561;
    public static int dimen_259dp = 2131165562;
    public static int dimen_25dp = 2131165563;
    public static int dimen_25sp = 2131165564;
    public static int dimen_260dp = 2131165565;
    public static int dimen_261dp = 2131165566;
    public static int dimen_262dp = 2131165567;
    public static int dimen_263dp = 2131165568;
    public static int dimen_264dp = 2131165569;
    public static int dimen_265dp = 2131165570;
    public static int dimen_266dp = 2131165571;
    public static int dimen_267dp = 2131165572;
    public static int dimen_268dp = 2131165573;
    public static int dimen_269dp = 2131165574;
    /**
     * dimen_26dp has no dimen_26sp partner, unlike dimen_25dp and dimen_25sp above. Its value
     * 2131165575 is followed directly by dimen_270dp at 2131165576. The number of fields per
     * number therefore varies, and a field's position cannot be computed from the number in its
     * name.
     */
    public static int dimen_26dp = 2131165575;
    public static int dimen_270dp = 2131165576;
    public static int dimen_271dp = 2131165577;
    public static int dimen_272dp = 2131165578;
    public static int dimen_273dp = 2131165579;
    public static int dimen_274dp = 2131165580;
    public static int dimen_275dp = 2131165581;
    public static int dimen_276dp = 2131165582;
    public static int dimen_277dp = 2131165583;
    public static int dimen_278dp = 2131165584;
    public static int dimen_279dp = 2131165585;
    public static int dimen_27dp = 2131165586;
    public static int dimen_280dp = 2131165587;
    public static int dimen_281dp = 2131165588;
    public static int dimen_282dp = 2131165589;
    public static int dimen_283dp = 2131165590;
    public static int dimen_284dp = 2131165591;
    public static int dimen_285dp = 2131165592;
    public static int dimen_286dp = 2131165593;
    public static int dimen_287dp = 2131165594;
    public static int dimen_288dp = 2131165595;
    public static int dimen_289dp = 2131165596;
    public static int dimen_28dp = 2131165597;
    public static int dimen_28sp = 2131165598;
    public static int dimen_290dp = 2131165599;
    public static int dimen_291dp = 2131165600;
    public static int dimen_292dp = 2131165601;
    public static int dimen_293dp = 2131165602;
    public static int dimen_294dp = 2131165603;
    public static int dimen_295dp = 2131165604;
    public static int dimen_296dp = 2131165605;
    public static int dimen_297dp = 2131165606;
    public static int dimen_298dp = 2131165607;
    public static int dimen_299dp = 2131165608;
    public static int dimen_29dp = 2131165609;
    public static int dimen_2_5dp = 2131165610;
    public static int dimen_2dp = 2131165611;
    public static int dimen_2sp = 2131165612;
    public static int dimen_300dp = 2131165613;
    public static int dimen_301dp = 2131165614;
    public static int dimen_302dp = 2131165615;
    public static int dimen_303dp = 2131165616;
    public static int dimen_304dp = 2131165617;
    public static int dimen_305dp = 2131165618;
    public static int dimen_306dp = 2131165619;
    public static int dimen_307dp = 2131165620;
    public static int dimen_308dp = 2131165621;
    public static int dimen_309dp = 2131165622;
    public static int dimen_30dp = 2131165623;
    public static int dimen_30sp = 2131165624;
    public static int dimen_310dp = 2131165625;
    public static int dimen_311dp = 2131165626;
    public static int dimen_312dp = 2131165627;
    public static int dimen_313dp = 2131165628;
    public static int dimen_314dp = 2131165629;
    public static int dimen_315dp = 2131165630;
    public static int dimen_316dp = 2131165631;
    public static int dimen_317dp = 2131165632;
    public static int dimen_318dp = 2131165633;
    public static int dimen_319dp = 2131165634;
    public static int dimen_31dp = 2131165635;
    public static int dimen_320dp = 2131165636;
    public static int dimen_321dp = 2131165637;
    public static int dimen_322dp = 2131165638;
    public static int dimen_323dp = 2131165639;
    public static int dimen_324dp = 2131165640;
    public static int dimen_325dp = 2131165641;
    public static int dimen_326dp = 2131165642;
    public static int dimen_327dp = 2131165643;
    public static int dimen_328dp = 2131165644;
    public static int dimen_329dp = 2131165645;
    public static int dimen_32dp = 2131165646;
    public static int dimen_32sp = 2131165647;
    public static int dimen_330dp = 2131165648;
    public static int dimen_331dp = 2131165649;
    public static int dimen_332dp = 2131165650;
    public static int dimen_333dp = 2131165651;
    public static int dimen_334dp = 2131165652;
    public static int dimen_335dp = 2131165653;
    public static int dimen_336dp = 2131165654;
    public static int dimen_337dp = 2131165655;
    public static int dimen_338dp = 2131165656;
    public static int dimen_339dp = 2131165657;
    public static int dimen_33dp = 2131165658;
    public static int dimen_340dp = 2131165659;
    public static int dimen_341dp = 2131165660;
    public static int dimen_342dp = 2131165661;
    public static int dimen_343dp = 2131165662;
    public static int dimen_344dp = 2131165663;
    public static int dimen_345dp = 2131165664;
    public static int dimen_346dp = 2131165665;
    public static int dimen_347dp = 2131165666;
    public static int dimen_348dp = 2131165667;
    public static int dimen_349dp = 2131165668;
    public static int dimen_34dp = 2131165669;
    public static int dimen_34sp = 2131165670;
    public static int dimen_350dp = 2131165671;
    public static int dimen_351dp = 2131165672;
    public static int dimen_352dp = 2131165673;
    public static int dimen_353dp = 2131165674;
    public static int dimen_354dp = 2131165675;
    public static int dimen_355dp = 2131165676;
    public static int dimen_356dp = 2131165677;
    public static int dimen_357dp = 2131165678;
    public static int dimen_358dp = 2131165679;
    public static int dimen_359dp = 2131165680;
    public static int dimen_35dp = 2131165681;
    /**
     * The names skip from 360 to 365 and 370, yet the values stay consecutive: dimen_360dp is
     * 2131165682, dimen_365dp is 2131165683 and dimen_36dp is 2131165684. The identifier follows
     * the place of the name in this list, not the size written in the name.
     */
    public static int dimen_360dp = 2131165682;
    public static int dimen_365dp = 2131165683;
    public static int dimen_36dp = 2131165684;
    public static int dimen_36sp = 2131165685;
    public static int dimen_370dp = 2131165686;
    public static int dimen_37dp = 2131165687;
    public static int dimen_388dp = 2131165688;
    public static int dimen_38dp = 2131165689;
    public static int dimen_38sp = 2131165690;
    public static int dimen_39dp = 2131165691;
    public static int dimen_3_5dp = 2131165692;
    public static int dimen_3dp = 2131165693;
    public static int dimen_3sp = 2131165694;
    public static int dimen_400dp = 2131165695;
    public static int dimen_40dp = 2131165696;
    public static int dimen_40sp = 2131165697;
    public static int dimen_410dp = 2131165698;
    public static int dimen_41dp = 2131165699;
    public static int dimen_422dp = 2131165700;
    public static int dimen_42dp = 2131165701;
    public static int dimen_42sp = 2131165702;
    public static int dimen_437dp = 2131165703;
    public static int dimen_43dp = 2131165704;
    public static int dimen_44dp = 2131165705;
    public static int dimen_45dp = 2131165706;
    public static int dimen_46dp = 2131165707;
    public static int dimen_472dp = 2131165708;
    public static int dimen_47dp = 2131165709;
    public static int dimen_48dp = 2131165710;
    public static int dimen_48sp = 2131165711;
    public static int dimen_49dp = 2131165712;
    public static int dimen_4_5dp = 2131165713;
    public static int dimen_4dp = 2131165714;
    public static int dimen_4sp = 2131165715;
    public static int dimen_500dp = 2131165716;
    public static int dimen_50dp = 2131165717;
    public static int dimen_51dp = 2131165718;
    public static int dimen_52dp = 2131165719;
    public static int dimen_530dp = 2131165720;
    public static int dimen_53dp = 2131165721;
    public static int dimen_54dp = 2131165722;
    public static int dimen_55dp = 2131165723;
    public static int dimen_56dp = 2131165724;
    public static int dimen_57dp = 2131165725;
    public static int dimen_58dp = 2131165726;
    public static int dimen_59dp = 2131165727;
    public static int dimen_5dp = 2131165728;
    public static int dimen_5sp = 2131165729;
    public static int dimen_600dp = 2131165730;
    public static int dimen_60dp = 2131165731;
    public static int dimen_61dp = 2131165732;
    public static int dimen_62dp = 2131165733;
    public static int dimen_63dp = 2131165734;
    public static int dimen_640dp = 2131165735;
    public static int dimen_64dp = 2131165736;
    public static int dimen_65dp = 2131165737;
    public static int dimen_66dp = 2131165738;
    public static int dimen_67dp = 2131165739;
    public static int dimen_68dp = 2131165740;
    public static int dimen_69dp = 2131165741;
    public static int dimen_6dp = 2131165742;
    public static int dimen_6sp = 2131165743;
    public static int dimen_70dp = 2131165744;
    public static int dimen_71dp = 2131165745;
    public static int dimen_720dp = 2131165746;
    public static int dimen_72dp = 2131165747;
    public static int dimen_73dp = 2131165748;
    public static int dimen_74dp = 2131165749;
    public static int dimen_75dp = 2131165750;
    public static int dimen_76dp = 2131165751;
    public static int dimen_77dp = 2131165752;
    public static int dimen_78dp = 2131165753;
    public static int dimen_79dp = 2131165754;
    public static int dimen_7dp = 2131165755;
    public static int dimen_7sp = 2131165756;
    public static int dimen_80dp = 2131165757;
    public static int dimen_81dp = 2131165758;
    public static int dimen_82dp = 2131165759;
    public static int dimen_83dp = 2131165760;
    public static int dimen_84dp = 2131165761;
    public static int dimen_85dp = 2131165762;
    public static int dimen_86dp = 2131165763;
    public static int dimen_87dp = 2131165764;
    public static int dimen_88dp = 2131165765;
    public static int dimen_89dp = 2131165766;
    /**
     * dimen_8sp has no dimen_8dp neighbour in the underscore form. The nearest 8dp name is
     * dimen8dp further down, which is spelled without the underscore and sits outside this run's
     * numbering.
     */
    public static int dimen_8sp = 2131165767;
    public static int dimen_90dp = 2131165768;
    public static int dimen_91dp = 2131165769;
    public static int dimen_92dp = 2131165770;
    public static int dimen_93dp = 2131165771;
    public static int dimen_94dp = 2131165772;
    public static int dimen_95dp = 2131165773;
    public static int dimen_96dp = 2131165774;
    public static int dimen_97dp = 2131165775;
    public static int dimen_98dp = 2131165776;
    public static int dimen_99dp = 2131165777;
    public static int dimen_9dp = 2131165778;
    public static int dimen_9sp = 2131165779;
    /**
     * The dimen_m_ names come last in the group because m (code 109) sorts after every digit, so
     * they follow dimen_9sp (2131165779). They run from 2131165780 to 2131165792 in string order,
     * which again puts dimen_m_10dp before dimen_m_1dp.
     */
    public static int dimen_m_10dp = 2131165780;
    public static int dimen_m_12dp = 2131165781;
    public static int dimen_m_1dp = 2131165782;
    public static int dimen_m_20dp = 2131165783;
    public static int dimen_m_25dp = 2131165784;
    public static int dimen_m_2dp = 2131165785;
    public static int dimen_m_30dp = 2131165786;
    public static int dimen_m_35dp = 2131165787;
    public static int dimen_m_3dp = 2131165788;
    public static int dimen_m_40dp = 2131165789;
    public static int dimen_m_5dp = 2131165790;
    public static int dimen_m_6dp = 2131165791;
    public static int dimen_m_8dp = 2131165792;
    /**
     * dimen8dp is listed after the dimen_m_ names but holds 2131165366, one below dimen_0_1dp, so
     * its number places it ahead of the whole dimen_ run. Its name has no underscore after dimen,
     * so a search or match on the dimen_ prefix will not find it.
     */
    public static int dimen8dp = 2131165366;
    /**
     * The dp_ group starts at 2131165795, three above dimen_m_8dp at 2131165792, and the two
     * values in between belong to no field in this class. Within the group, dp_10, dp_4, dp_40 and
     * dp_72 run from 2131165795 to 2131165798 in string order, so dp_10 comes before dp_4.
     */
    public static int dp_10 = 2131165795;
    public static int dp_4 = 2131165796;
    public static int dp_40 = 2131165797;
    public static int dp_72 = 2131165798;
    /**
     * Holds 2131165837, which is 39 above dp_72, so another span of values lies unused between
     * these groups in this class.
     */
    public static int flash_bg_margin_top = 2131165837;
    /**
     * The six haoyun_ fields take the consecutive values 2131165838 to 2131165843, directly after
     * flash_bg_margin_top. They are again ordered by name, with mid before top.
     */
    public static int haoyun_mid_icon_w = 2131165838;
    public static int haoyun_top_icon_h = 2131165839;
    public static int haoyun_top_icon_padding = 2131165840;
    public static int haoyun_top_icon_w = 2131165841;
    public static int haoyun_top_text_padding_top = 2131165842;
    public static int haoyun_top_text_size = 2131165843;
    /**
     * horizontal_margin (2131165851) and item_height (2131165852) are adjacent, eight above the
     * last haoyun_ value.
     */
    public static int horizontal_margin = 2131165851;
    public static int item_height = 2131165852;
    /**
     * margin10 and margin20 jump to 2131166246 and 2131166247, 394 above item_height. This is the
     * widest gap between neighbouring values in the class, compared with 99 below dimen8dp and 330
     * before sp_12.
     */
    public static int margin10 = 2131166246;
    public static int margin20 = 2131166247;
    /**
     * sp_12, sp_14 and sp_16 take 2131166577 to 2131166579, which is 330 above margin20. The names
     * step by two while the values step by one.
     */
    public static int sp_12 = 2131166577;
    public static int sp_14 = 2131166578;
    public static int sp_16 = 2131166579;
    /**
     * The two vertical_margin_ fields hold the largest values, 2131166588 and 2131166589, with
     * middle before small by name. Every value fits in an int. The largest is 16317058 below
     * Integer.MAX_VALUE (2147483647), so adding more than that to it in int arithmetic would
     * overflow.
     */
    public static int vertical_margin_middle = 2131166588;
    public static int vertical_margin_small = 2131166589;

    /**
     * The private, empty constructor prevents instances from being created with new. The class
     * serves only as a holder of static fields, and no object of it is needed to read them.
     */
    private R$dimen() {
    }
}

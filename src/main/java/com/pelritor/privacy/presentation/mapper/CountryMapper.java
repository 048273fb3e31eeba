/*
 * Converts between domain country codes and presentation values. It wraps CountryCode constants in
 * CountryRegion objects and maps each constant to its Android string resource for display. ISO
 * strings go through CountryCode.Companion.fromIsoCode, and unknown codes yield null rather than
 * an exception. getAllCountries builds one region per code, in the order
 * CountryCode.Companion.all() returns them. getDefaultCountry builds a United States region whose
 * boolean is true, and it is the only place the mapper passes true. The object holds no mutable
 * state, is reached through INSTANCE, and every call creates fresh CountryRegion objects.
 */
package com.pelritor.privacy.presentation.mapper;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelritor.privacy.domain.model.CountryCode;
import com.pelritor.privacy.domain.model.CountryRegion;
import com.pelritor.privacy.presentation.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Unreachable;

/**
 * Read by Compose stability inference; the class has no fields besides the two constants, so it
 * carries no changing state.
 */
@StabilityInferred(parameters = 1)
public final class CountryMapper {
    /**
     * Stability flag paired with the annotation above; 0 marks the type as stable.
     */
    public static final int $stable = 0;
    /**
     * The single shared instance; the private constructor below stops callers from creating
     * others.
     */
    @NotNull
    public static final CountryMapper INSTANCE = new CountryMapper();

    private CountryMapper() {
    }

    /**
     * Returns null instead of throwing when the string matches no code, so callers must check the
     * result. Matching rules such as letter case are decided by the domain lookup, not here.
     */
    @Nullable
    public final CountryRegion fromIsoCode(@NotNull String code) {
        // Parsing is delegated entirely to the domain; this method adds no validation of its own.
        CountryCode domainCode = CountryCode.Companion.fromIsoCode(code);
        if (domainCode != null) {
            // A recognised code gets the false flag, the same as every entry of getAllCountries,
            // so it will not match the flag of getDefaultCountry's result.
            return new CountryRegion(domainCode, false);
        }
        // Reached whenever the domain lookup returns null.
        return null;
    }

    /**
     * Returns a new mutable ArrayList on each call, so one caller can sort or filter its copy
     * without affecting other callers.
     */
    @NotNull
    public final List<CountryRegion> getAllCountries() {
        // The Kotlin helper returns a raw Iterable; its elements are cast to CountryCode in the
        // loop below.
        Iterable countries = CountryCode.Companion.all();
        // collectionSizeOrDefault gives the exact size when the source is a Collection and 10
        // otherwise, so the list is presized without an extra pass. For example, a collection of
        // 200 codes presizes the list to 200.
        ArrayList<CountryRegion> regions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(countries, 10));
        // The iteration order of all() is kept, so the list is ordered exactly as the domain
        // supplies it; nothing is sorted here.
        for (CountryCode it : (Iterable<CountryCode>) countries) {
            // Every entry is flagged false, including UNITED_STATES, so this list's US entry
            // differs in that flag from getDefaultCountry's result.
            regions.add(new CountryRegion(it, false));
        }
        return regions;
    }

    /**
     * Builds a new object on each call rather than caching one.
     */
    @NotNull
    public final CountryRegion getDefaultCountry() {
        // The only construction with true. Changing the default country means changing this
        // constant, and its label comes from the UNITED_STATES case of getStringResourceId.
        return new CountryRegion(CountryCode.UNITED_STATES, true);
    }

    /**
     * Maps each CountryCode to a generated R.string id named country_ plus a two-letter lowercase
     * code. The suffix is spelled out per case and is not derived from the constant name, so
     * ALGERIA yields R.string.country_dz. A null code throws NullPointerException, because a
     * switch on an enum reads its ordinal.
     */
    public final int getStringResourceId(@NotNull CountryCode code) {
        // Case order has no effect because every case returns at once, so the grouping below can
        // be left as is. Java rejects a constant listed twice, so each code maps to exactly one
        // resource.
        switch (code) {
            // Each referenced R.string field must exist in the module's resources or the class
            // fails to compile, so removing a string resource means removing or changing its case.
            case AUSTRALIA:
                return R.string.country_au;
            case AUSTRIA:
                return R.string.country_at;
            case AZERBAIJAN:
                return R.string.country_az;
            // The suffix ax does not follow from the name's first letters. Look up each suffix
            // when adding a case rather than deriving it from the constant.
            case ALAND_ISLANDS:
                return R.string.country_ax;
            case BAHAMAS:
                return R.string.country_bs;
            case BAHRAIN:
                return R.string.country_bh;
            case BANGLADESH:
                return R.string.country_bd;
            case BARBADOS:
                return R.string.country_bb;
            case BELGIUM:
                return R.string.country_be;
            case BELIZE:
                return R.string.country_bz;
            case BENIN:
                return R.string.country_bj;
            case BERMUDA:
                return R.string.country_bm;
            case BHUTAN:
                return R.string.country_bt;
            case BOLIVIA:
                return R.string.country_bo;
            case BOSNIA_AND_HERZEGOVINA:
                return R.string.country_ba;
            case BOTSWANA:
                return R.string.country_bw;
            case BRAZIL:
                return R.string.country_br;
            case BRITISH_INDIAN_OCEAN_TERRITORY:
                return R.string.country_io;
            case BRITISH_VIRGIN_ISLANDS:
                return R.string.country_vg;
            case BRUNEI:
                return R.string.country_bn;
            case BULGARIA:
                return R.string.country_bg;
            case BURKINA_FASO:
                return R.string.country_bf;
            case BURUNDI:
                return R.string.country_bi;
            // BONAIRE_SINT_EUSTATIUS_SABA and BOUVET_ISLAND sit after BURUNDI rather than in
            // sequence. They still match, because enum labels are found by value, not position.
            case BONAIRE_SINT_EUSTATIUS_SABA:
                return R.string.country_bq;
            case BOUVET_ISLAND:
                return R.string.country_bv;
            // Codes starting with A continue here after the B block, so search for a constant by
            // name rather than relying on alphabetical position when editing.
            case AFGHANISTAN:
                return R.string.country_af;
            case ALBANIA:
                return R.string.country_al;
            // The suffix here has nothing to do with the English name, so the resource, not the
            // constant, decides the label shown.
            case ALGERIA:
                return R.string.country_dz;
            case AMERICAN_SAMOA:
                return R.string.country_as;
            case ANDORRA:
                return R.string.country_ad;
            case ANGOLA:
                return R.string.country_ao;
            case ANGUILLA:
                return R.string.country_ai;
            case ANTARCTICA:
                return R.string.country_aq;
            case ANTIGUA_AND_BARBUDA:
                return R.string.country_ag;
            case ARGENTINA:
                return R.string.country_ar;
            case ARMENIA:
                return R.string.country_am;
            case ARUBA:
                return R.string.country_aw;
            // CAMBODIA uses kh and COMOROS below uses km, so not every C-named code has a
            // c-prefixed suffix.
            case CAMBODIA:
                return R.string.country_kh;
            case CAMEROON:
                return R.string.country_cm;
            case CANADA:
                return R.string.country_ca;
            case CAPE_VERDE:
                return R.string.country_cv;
            case CAYMAN_ISLANDS:
                return R.string.country_ky;
            case CENTRAL_AFRICAN_REPUBLIC:
                return R.string.country_cf;
            case CHAD:
                return R.string.country_td;
            case CHILE:
                return R.string.country_cl;
            case CHINA:
                return R.string.country_cn;
            case CHRISTMAS_ISLAND:
                return R.string.country_cx;
            case COCOS_ISLANDS:
                return R.string.country_cc;
            case COLOMBIA:
                return R.string.country_co;
            case COMOROS:
                return R.string.country_km;
            case CONGO_DRC:
                return R.string.country_cd;
            case CONGO_REPUBLIC:
                return R.string.country_cg;
            case COOK_ISLANDS:
                return R.string.country_ck;
            case COSTA_RICA:
                return R.string.country_cr;
            // Another case where the suffix, hr, cannot be guessed from the constant name.
            case CROATIA:
                return R.string.country_hr;
            case CUBA:
                return R.string.country_cu;
            case CURACAO:
                return R.string.country_cw;
            case CYPRUS:
                return R.string.country_cy;
            case CZECH_REPUBLIC:
                return R.string.country_cz;
            case DENMARK:
                return R.string.country_dk;
            case DJIBOUTI:
                return R.string.country_dj;
            case DOMINICA:
                return R.string.country_dm;
            case DOMINICAN_REPUBLIC:
                return R.string.country_do;
            // EAST_TIMOR, EL_SALVADOR and EQUATORIAL_GUINEA map to tl, sv and gq, none of which
            // starts with e.
            case EAST_TIMOR:
                return R.string.country_tl;
            case ECUADOR:
                return R.string.country_ec;
            case EGYPT:
                return R.string.country_eg;
            case EL_SALVADOR:
                return R.string.country_sv;
            case EQUATORIAL_GUINEA:
                return R.string.country_gq;
            case ERITREA:
                return R.string.country_er;
            case ESTONIA:
                return R.string.country_ee;
            case ETHIOPIA:
                return R.string.country_et;
            case FALKLAND_ISLANDS:
                return R.string.country_fk;
            case FAROE_ISLANDS:
                return R.string.country_fo;
            case FIJI:
                return R.string.country_fj;
            case FINLAND:
                return R.string.country_fi;
            case FRANCE:
                return R.string.country_fr;
            case FRENCH_GUIANA:
                return R.string.country_gf;
            case FRENCH_POLYNESIA:
                return R.string.country_pf;
            case FRENCH_SOUTHERN_TERRITORIES:
                return R.string.country_tf;
            case GABON:
                return R.string.country_ga;
            case GAMBIA:
                return R.string.country_gm;
            case GEORGIA:
                return R.string.country_ge;
            // The German entry uses de, not a g-prefixed resource.
            case GERMANY:
                return R.string.country_de;
            case GHANA:
                return R.string.country_gh;
            case GIBRALTAR:
                return R.string.country_gi;
            case GREECE:
                return R.string.country_gr;
            case GREENLAND:
                return R.string.country_gl;
            case GRENADA:
                return R.string.country_gd;
            case GUADELOUPE:
                return R.string.country_gp;
            case GUAM:
                return R.string.country_gu;
            case GUATEMALA:
                return R.string.country_gt;
            case GUERNSEY:
                return R.string.country_gg;
            case GUINEA:
                return R.string.country_gn;
            case GUINEA_BISSAU:
                return R.string.country_gw;
            case GUYANA:
                return R.string.country_gy;
            case HAITI:
                return R.string.country_ht;
            case HEARD_ISLAND_MCDONALD_ISLANDS:
                return R.string.country_hm;
            case HONDURAS:
                return R.string.country_hn;
            case HONG_KONG:
                return R.string.country_hk;
            case HUNGARY:
                return R.string.country_hu;
            case ICELAND:
                return R.string.country_is;
            case INDIA:
                return R.string.country_in;
            case INDONESIA:
                return R.string.country_id;
            case IRAN:
                return R.string.country_ir;
            case IRAQ:
                return R.string.country_iq;
            case IRELAND:
                return R.string.country_ie;
            case ISLE_OF_MAN:
                return R.string.country_im;
            case ISRAEL:
                return R.string.country_il;
            case ITALY:
                return R.string.country_it;
            // IVORY_COAST maps to ci rather than to an i-prefixed suffix.
            case IVORY_COAST:
                return R.string.country_ci;
            case JAMAICA:
                return R.string.country_jm;
            case JAPAN:
                return R.string.country_jp;
            case JERSEY:
                return R.string.country_je;
            case JORDAN:
                return R.string.country_jo;
            case KAZAKHSTAN:
                return R.string.country_kz;
            case KENYA:
                return R.string.country_ke;
            case KIRIBATI:
                return R.string.country_ki;
            case KUWAIT:
                return R.string.country_kw;
            case KYRGYZSTAN:
                return R.string.country_kg;
            case LAOS:
                return R.string.country_la;
            case LATVIA:
                return R.string.country_lv;
            case LEBANON:
                return R.string.country_lb;
            case LESOTHO:
                return R.string.country_ls;
            case LIBERIA:
                return R.string.country_lr;
            case LIBYA:
                return R.string.country_ly;
            case LIECHTENSTEIN:
                return R.string.country_li;
            case LITHUANIA:
                return R.string.country_lt;
            case LUXEMBOURG:
                return R.string.country_lu;
            case MACAU:
                return R.string.country_mo;
            case MACEDONIA:
                return R.string.country_mk;
            case MADAGASCAR:
                return R.string.country_mg;
            case MALAWI:
                return R.string.country_mw;
            case MALAYSIA:
                return R.string.country_my;
            case MALDIVES:
                return R.string.country_mv;
            case MALI:
                return R.string.country_ml;
            case MALTA:
                return R.string.country_mt;
            case MARSHALL_ISLANDS:
                return R.string.country_mh;
            case MARTINIQUE:
                return R.string.country_mq;
            case MAURITANIA:
                return R.string.country_mr;
            case MAURITIUS:
                return R.string.country_mu;
            // MAYOTTE (yt), MICRONESIA (fm) and NORTHERN_MARIANA_ISLANDS further down (mp) are
            // further cases where the suffix and the name differ.
            case MAYOTTE:
                return R.string.country_yt;
            case MEXICO:
                return R.string.country_mx;
            case MICRONESIA:
                return R.string.country_fm;
            case MOLDOVA:
                return R.string.country_md;
            case MONACO:
                return R.string.country_mc;
            case MONGOLIA:
                return R.string.country_mn;
            case MONTENEGRO:
                return R.string.country_me;
            case MONTSERRAT:
                return R.string.country_ms;
            case MOROCCO:
                return R.string.country_ma;
            case MOZAMBIQUE:
                return R.string.country_mz;
            case MYANMAR:
                return R.string.country_mm;
            case NAMIBIA:
                return R.string.country_na;
            case NAURU:
                return R.string.country_nr;
            case NEPAL:
                return R.string.country_np;
            case NETHERLANDS:
                return R.string.country_nl;
            case NEW_CALEDONIA:
                return R.string.country_nc;
            case NEW_ZEALAND:
                return R.string.country_nz;
            case NICARAGUA:
                return R.string.country_ni;
            case NIGER:
                return R.string.country_ne;
            case NIGERIA:
                return R.string.country_ng;
            case NIUE:
                return R.string.country_nu;
            case NORFOLK_ISLAND:
                return R.string.country_nf;
            case NORTHERN_MARIANA_ISLANDS:
                return R.string.country_mp;
            case NORWAY:
                return R.string.country_no;
            case OMAN:
                return R.string.country_om;
            case PAKISTAN:
                return R.string.country_pk;
            case PALAU:
                return R.string.country_pw;
            case PALESTINIAN_TERRITORIES:
                return R.string.country_ps;
            case PANAMA:
                return R.string.country_pa;
            case PAPUA_NEW_GUINEA:
                return R.string.country_pg;
            case PARAGUAY:
                return R.string.country_py;
            case PERU:
                return R.string.country_pe;
            case PHILIPPINES:
                return R.string.country_ph;
            case PITCAIRN_ISLANDS:
                return R.string.country_pn;
            case POLAND:
                return R.string.country_pl;
            case PORTUGAL:
                return R.string.country_pt;
            case PUERTO_RICO:
                return R.string.country_pr;
            case QATAR:
                return R.string.country_qa;
            // ROMANIA comes before REUNION here; the order does not matter because each case
            // returns immediately.
            case ROMANIA:
                return R.string.country_ro;
            case REUNION:
                return R.string.country_re;
            case RWANDA:
                return R.string.country_rw;
            case RUSSIA:
                return R.string.country_ru;
            // The SAINT_ codes map to suffixes starting with b, s, k, l, m, p and v, so no naming
            // rule could produce them.
            case SAINT_BARTHELEMY:
                return R.string.country_bl;
            case SAINT_HELENA:
                return R.string.country_sh;
            case SAINT_KITTS_NEVIS:
                return R.string.country_kn;
            case SAINT_LUCIA:
                return R.string.country_lc;
            case SAINT_MARTIN:
                return R.string.country_mf;
            case SAINT_PIERRE_MIQUELON:
                return R.string.country_pm;
            case SAINT_VINCENT_GRENADINES:
                return R.string.country_vc;
            case SAMOA:
                return R.string.country_ws;
            case SAN_MARINO:
                return R.string.country_sm;
            case SAUDI_ARABIA:
                return R.string.country_sa;
            case SENEGAL:
                return R.string.country_sn;
            case SERBIA:
                return R.string.country_rs;
            case SEYCHELLES:
                return R.string.country_sc;
            case SIERRA_LEONE:
                return R.string.country_sl;
            case SINGAPORE:
                return R.string.country_sg;
            case SINT_MAARTEN:
                return R.string.country_sx;
            case SLOVAKIA:
                return R.string.country_sk;
            case SLOVENIA:
                return R.string.country_si;
            case SOLOMON_ISLANDS:
                return R.string.country_sb;
            case SOMALIA:
                return R.string.country_so;
            // SOUTH_AFRICA, SOUTH_GEORGIA_SANDWICH_ISLANDS and SOUTH_KOREA map to za, gs and kr.
            case SOUTH_AFRICA:
                return R.string.country_za;
            case SOUTH_GEORGIA_SANDWICH_ISLANDS:
                return R.string.country_gs;
            case SOUTH_KOREA:
                return R.string.country_kr;
            case SOUTH_SUDAN:
                return R.string.country_ss;
            case SPAIN:
                return R.string.country_es;
            case SRI_LANKA:
                return R.string.country_lk;
            case SUDAN:
                return R.string.country_sd;
            case SURINAME:
                return R.string.country_sr;
            case SVALBARD_JAN_MAYEN:
                return R.string.country_sj;
            case SWAZILAND:
                return R.string.country_sz;
            case SWEDEN:
                return R.string.country_se;
            // The Swiss entry uses ch, unrelated to the constant's spelling.
            case SWITZERLAND:
                return R.string.country_ch;
            case SYRIA:
                return R.string.country_sy;
            case SAO_TOME_PRINCIPE:
                return R.string.country_st;
            case TAIWAN:
                return R.string.country_tw;
            case TAJIKISTAN:
                return R.string.country_tj;
            case TANZANIA:
                return R.string.country_tz;
            case THAILAND:
                return R.string.country_th;
            case TOGO:
                return R.string.country_tg;
            case TOKELAU:
                return R.string.country_tk;
            case TONGA:
                return R.string.country_to;
            case TRINIDAD_TOBAGO:
                return R.string.country_tt;
            case TUNISIA:
                return R.string.country_tn;
            case TURKEY:
                return R.string.country_tr;
            case TURKMENISTAN:
                return R.string.country_tm;
            case TURKS_CAICOS_ISLANDS:
                return R.string.country_tc;
            case TUVALU:
                return R.string.country_tv;
            case US_MINOR_OUTLYING_ISLANDS:
                return R.string.country_um;
            case US_VIRGIN_ISLANDS:
                return R.string.country_vi;
            case UGANDA:
                return R.string.country_ug;
            case UKRAINE:
                return R.string.country_ua;
            case UNITED_ARAB_EMIRATES:
                return R.string.country_ae;
            // UNITED_KINGDOM uses gb, while UNITED_STATES just below supplies the label for
            // getDefaultCountry's region.
            case UNITED_KINGDOM:
                return R.string.country_gb;
            case UNITED_STATES:
                return R.string.country_us;
            case URUGUAY:
                return R.string.country_uy;
            case UZBEKISTAN:
                return R.string.country_uz;
            case VANUATU:
                return R.string.country_vu;
            case VATICAN_CITY:
                return R.string.country_va;
            case VENEZUELA:
                return R.string.country_ve;
            case VIETNAM:
                return R.string.country_vn;
            case WALLIS_FUTUNA:
                return R.string.country_wf;
            // WESTERN_SAHARA uses eh, another suffix that differs from the name.
            case WESTERN_SAHARA:
                return R.string.country_eh;
            case YEMEN:
                return R.string.country_ye;
            case ZAMBIA:
                return R.string.country_zm;
            case ZIMBABWE:
                return R.string.country_zw;
            // Reached only for a CountryCode constant with no case above.
            default:
                // Every CountryCode is handled above; this branch is not expected to be reached.
                Unreachable.noBranchMatched();
                // Gives the method an int on every path. If noBranchMatched returns normally, the
                // caller receives 0, which Android treats as no resource rather than a string id.
                return 0;
        }
    }
}

/*
 * Turns layout resource ids and root-view tags into data-binding objects for the app's screens,
 * fragments and chart layouts. A static table maps each R.layout id to a dense internal number
 * from 1 to 181. getDataBinder switches on that number, checks that the root view's tag equals the
 * one string expected for that layout, and builds the matching binding implementation; a missing
 * or different tag throws. getLayoutId goes the other way, from tag string to layout id, through a
 * separate map. convertBrIdToString turns a small integer id into a property name, and
 * collectDependencies returns two further mappers. Every table is filled once in a static
 * initializer and only read afterwards.
 */
package com.qualavo.health;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualavo.health.databinding.ActivityAbnormalBoBindingImpl;
import com.qualavo.health.databinding.ActivityAbnormalBpBindingImpl;
import com.qualavo.health.databinding.ActivityAbnormalTpBindingImpl;
import com.qualavo.health.databinding.ActivityAboutBindingImpl;
import com.qualavo.health.databinding.ActivityAccessCardBindingImpl;
import com.qualavo.health.databinding.ActivityAccountSafeBindingImpl;
import com.qualavo.health.databinding.ActivityAddressDesBindingImpl;
import com.qualavo.health.databinding.ActivityAdjustParamBindingImpl;
import com.qualavo.health.databinding.ActivityAdjustParamFnactivityBindingImpl;
import com.qualavo.health.databinding.ActivityAfterPolicyBindingImpl;
import com.qualavo.health.databinding.ActivityAfterSalesBindingImpl;
import com.qualavo.health.databinding.ActivityAfterSalesHandleBindingImpl;
import com.qualavo.health.databinding.ActivityAianalysisReportBindingImpl;
import com.qualavo.health.databinding.ActivityAlarmClockBindingImpl;
import com.qualavo.health.databinding.ActivityAlarmSettingBindingImpl;
import com.qualavo.health.databinding.ActivityAlarmSettingByVsmactivityBindingImpl;
import com.qualavo.health.databinding.ActivityAlipayAccountBindingImpl;
import com.qualavo.health.databinding.ActivityAppealDesBindingImpl;
import com.qualavo.health.databinding.ActivityApplyCommunityBindingImpl;
import com.qualavo.health.databinding.ActivityAreaBindingImpl;
import com.qualavo.health.databinding.ActivityAuthBindingBindingImpl;
import com.qualavo.health.databinding.ActivityBasicParamBindingImpl;
import com.qualavo.health.databinding.ActivityBindStoreBindingImpl;
import com.qualavo.health.databinding.ActivityBindingAccountBindingImpl;
import com.qualavo.health.databinding.ActivityBindingAddressBindingImpl;
import com.qualavo.health.databinding.ActivityBoSettingBindingImpl;
import com.qualavo.health.databinding.ActivityBocheckBindingImpl;
import com.qualavo.health.databinding.ActivityBocheckingBindingImpl;
import com.qualavo.health.databinding.ActivityBpadjustBindingImpl;
import com.qualavo.health.databinding.ActivityBpadjustingBindingImpl;
import com.qualavo.health.databinding.ActivityBpcheckBindingImpl;
import com.qualavo.health.databinding.ActivityBpcheckingBindingImpl;
import com.qualavo.health.databinding.ActivityBreathCheckBindingImpl;
import com.qualavo.health.databinding.ActivityBsadjustBindingImpl;
import com.qualavo.health.databinding.ActivityBsadjustingBindingImpl;
import com.qualavo.health.databinding.ActivityBscheckBindingImpl;
import com.qualavo.health.databinding.ActivityBscheckingBindingImpl;
import com.qualavo.health.databinding.ActivityBshistoryRecordBindingImpl;
import com.qualavo.health.databinding.ActivityCancelServiceBindingImpl;
import com.qualavo.health.databinding.ActivityCardBindingImpl;
import com.qualavo.health.databinding.ActivityCardPackageBindingImpl;
import com.qualavo.health.databinding.ActivityCheckLogisticsBindingImpl;
import com.qualavo.health.databinding.ActivityCodeBindingImpl;
import com.qualavo.health.databinding.ActivityCommitBindingImpl;
import com.qualavo.health.databinding.ActivityCommitRvBindingImpl;
import com.qualavo.health.databinding.ActivityCommitServiceBindingImpl;
import com.qualavo.health.databinding.ActivityCommonModifyBindingImpl;
import com.qualavo.health.databinding.ActivityCommonVerifyBindingImpl;
import com.qualavo.health.databinding.ActivityConfirmOrderBindingImpl;
import com.qualavo.health.databinding.ActivityContactsBindingImpl;
import com.qualavo.health.databinding.ActivityDeviceAboutBindingImpl;
import com.qualavo.health.databinding.ActivityDeviceAboutByFnactivityBindingImpl;
import com.qualavo.health.databinding.ActivityDeviceAddBindingImpl;
import com.qualavo.health.databinding.ActivityDeviceBindAddressBindingImpl;
import com.qualavo.health.databinding.ActivityDeviceBindingBindingImpl;
import com.qualavo.health.databinding.ActivityDeviceLogoutBindingImpl;
import com.qualavo.health.databinding.ActivityDeviceSettingBindingImpl;
import com.qualavo.health.databinding.ActivityDndmodeBindingImpl;
import com.qualavo.health.databinding.ActivityEcgayalyseBindingImpl;
import com.qualavo.health.databinding.ActivityEcgcheckBindingImpl;
import com.qualavo.health.databinding.ActivityEcgcheckingBindingImpl;
import com.qualavo.health.databinding.ActivityEcgdetailBindingImpl;
import com.qualavo.health.databinding.ActivityEditProfileBindingImpl;
import com.qualavo.health.databinding.ActivityEnvParamBindingImpl;
import com.qualavo.health.databinding.ActivityFriendBindingImpl;
import com.qualavo.health.databinding.ActivityGlobalDialogBindingImpl;
import com.qualavo.health.databinding.ActivityGoodsDesBindingImpl;
import com.qualavo.health.databinding.ActivityGoodsTypeBindingImpl;
import com.qualavo.health.databinding.ActivityHealDataCloudBindingImpl;
import com.qualavo.health.databinding.ActivityHealthMessageDesBindingImpl;
import com.qualavo.health.databinding.ActivityHealthRecordBindingImpl;
import com.qualavo.health.databinding.ActivityHistoryRecord2BindingImpl;
import com.qualavo.health.databinding.ActivityHistoryRecordBindingImpl;
import com.qualavo.health.databinding.ActivityHrSettingBindingImpl;
import com.qualavo.health.databinding.ActivityHrcheckBindingImpl;
import com.qualavo.health.databinding.ActivityHrcheckByVsmactivityBindingImpl;
import com.qualavo.health.databinding.ActivityHrcheckingBindingImpl;
import com.qualavo.health.databinding.ActivityImportantRemindBindingImpl;
import com.qualavo.health.databinding.ActivityIncomeWithdrawalBindingImpl;
import com.qualavo.health.databinding.ActivityIndexDialBindingImpl;
import com.qualavo.health.databinding.ActivityInvalidUploadProofBindingImpl;
import com.qualavo.health.databinding.ActivityInvoiceReviewBindingImpl;
import com.qualavo.health.databinding.ActivityInvoiceStatusBindingImpl;
import com.qualavo.health.databinding.ActivityLeasingPolicyBindingImpl;
import com.qualavo.health.databinding.ActivityLoginBindingImpl;
import com.qualavo.health.databinding.ActivityLongSittingRemindBindingImpl;
import com.qualavo.health.databinding.ActivityMainBindingImpl;
import com.qualavo.health.databinding.ActivityMessageBindingImpl;
import com.qualavo.health.databinding.ActivityMoreBindingImpl;
import com.qualavo.health.databinding.ActivityMyAddressBindingImpl;
import com.qualavo.health.databinding.ActivityMyAppealBindingImpl;
import com.qualavo.health.databinding.ActivityMyCollectBindingImpl;
import com.qualavo.health.databinding.ActivityMyOrderBindingImpl;
import com.qualavo.health.databinding.ActivityMyPublishOrderBindingImpl;
import com.qualavo.health.databinding.ActivityMyReturnOrderBindingImpl;
import com.qualavo.health.databinding.ActivityNotDisturbBindingImpl;
import com.qualavo.health.databinding.ActivityOneKeyCheckBindingImpl;
import com.qualavo.health.databinding.ActivityOpenInvoiceBindingImpl;
import com.qualavo.health.databinding.ActivityOrderDesBindingImpl;
import com.qualavo.health.databinding.ActivityOrderServiceDesBindingImpl;
import com.qualavo.health.databinding.ActivityOtaUpdateBindingImpl;
import com.qualavo.health.databinding.ActivityParamSettingBindingImpl;
import com.qualavo.health.databinding.ActivityPeopleServicesBindingImpl;
import com.qualavo.health.databinding.ActivityPersonalAuthBindingImpl;
import com.qualavo.health.databinding.ActivityProblemCalBackBindingImpl;
import com.qualavo.health.databinding.ActivityProblemCheckBindingImpl;
import com.qualavo.health.databinding.ActivityPublishOrderDesBindingImpl;
import com.qualavo.health.databinding.ActivityPublishOrdersBindingImpl;
import com.qualavo.health.databinding.ActivityPublisherHomeBindingImpl;
import com.qualavo.health.databinding.ActivityQrcodeBindingImpl;
import com.qualavo.health.databinding.ActivityRefundAndReturnsBindingImpl;
import com.qualavo.health.databinding.ActivityRefundBindingImpl;
import com.qualavo.health.databinding.ActivitySearchAreaBindingImpl;
import com.qualavo.health.databinding.ActivitySearchGoodsBindingImpl;
import com.qualavo.health.databinding.ActivitySearchServiceBindingImpl;
import com.qualavo.health.databinding.ActivitySelectCityBindingImpl;
import com.qualavo.health.databinding.ActivitySelectCompanyBindingImpl;
import com.qualavo.health.databinding.ActivitySelectVillageBindingImpl;
import com.qualavo.health.databinding.ActivitySelectWifiBindingImpl;
import com.qualavo.health.databinding.ActivityServiceAppealBindingImpl;
import com.qualavo.health.databinding.ActivityServicerHomeBindingImpl;
import com.qualavo.health.databinding.ActivitySettingBindingImpl;
import com.qualavo.health.databinding.ActivitySettingClockBindingImpl;
import com.qualavo.health.databinding.ActivityShopCenterBindingImpl;
import com.qualavo.health.databinding.ActivityShoppingCartBindingImpl;
import com.qualavo.health.databinding.ActivityShowOnlinePdfBindingImpl;
import com.qualavo.health.databinding.ActivitySleepCheckBindingImpl;
import com.qualavo.health.databinding.ActivitySleepDetectionBindingImpl;
import com.qualavo.health.databinding.ActivitySystemMessageDesBindingImpl;
import com.qualavo.health.databinding.ActivityTimeDetectionBindingImpl;
import com.qualavo.health.databinding.ActivityTimeSlotBindingImpl;
import com.qualavo.health.databinding.ActivityTouchProtectBindingImpl;
import com.qualavo.health.databinding.ActivityUploadProofBindingImpl;
import com.qualavo.health.databinding.ActivityVipBindingImpl;
import com.qualavo.health.databinding.ActivityVrCardBindingImpl;
import com.qualavo.health.databinding.ActivityVsmHrcheckBindingImpl;
import com.qualavo.health.databinding.ActivityWatchDialDesBindingImpl;
import com.qualavo.health.databinding.ActivityWatchEcgcheckingBindingImpl;
import com.qualavo.health.databinding.FragmentAllCommentBindingImpl;
import com.qualavo.health.databinding.FragmentApprovalResultBindingImpl;
import com.qualavo.health.databinding.FragmentCommonBoBindingImpl;
import com.qualavo.health.databinding.FragmentCommonBoDayBindingImpl;
import com.qualavo.health.databinding.FragmentCommonBoMonthBindingImpl;
import com.qualavo.health.databinding.FragmentCommonBoWeekBindingImpl;
import com.qualavo.health.databinding.FragmentCommonBoYearBindingImpl;
import com.qualavo.health.databinding.FragmentCommonBpBindingImpl;
import com.qualavo.health.databinding.FragmentCommonBsBindingImpl;
import com.qualavo.health.databinding.FragmentCommonGuideBindingImpl;
import com.qualavo.health.databinding.FragmentCommonHrBindingImpl;
import com.qualavo.health.databinding.FragmentCommonIndexDialBindingImpl;
import com.qualavo.health.databinding.FragmentCommonMessageBindingImpl;
import com.qualavo.health.databinding.FragmentCommonRecordBindingImpl;
import com.qualavo.health.databinding.FragmentCommonRvBindingImpl;
import com.qualavo.health.databinding.FragmentCommonShopBackupBindingImpl;
import com.qualavo.health.databinding.FragmentDeviceBindingImpl;
import com.qualavo.health.databinding.FragmentGoodDesBindingImpl;
import com.qualavo.health.databinding.FragmentHealthBindingImpl;
import com.qualavo.health.databinding.FragmentHistoryBindingImpl;
import com.qualavo.health.databinding.FragmentInputApplyBindingImpl;
import com.qualavo.health.databinding.FragmentMineBindingImpl;
import com.qualavo.health.databinding.FragmentNearVillageBindingImpl;
import com.qualavo.health.databinding.FragmentResultBindingImpl;
import com.qualavo.health.databinding.FragmentResultServiceBindingImpl;
import com.qualavo.health.databinding.FragmentShopBackupBindingImpl;
import com.qualavo.health.databinding.FragmentShopBindingImpl;
import com.qualavo.health.databinding.LayoutBoDayBindingImpl;
import com.qualavo.health.databinding.LayoutBoMonthBindingImpl;
import com.qualavo.health.databinding.LayoutBoWeekBindingImpl;
import com.qualavo.health.databinding.LayoutBoYearBindingImpl;
import com.qualavo.health.databinding.LayoutBpDayBindingImpl;
import com.qualavo.health.databinding.LayoutBpMonthBindingImpl;
import com.qualavo.health.databinding.LayoutBpWeekBindingImpl;
import com.qualavo.health.databinding.LayoutBpYearBindingImpl;
import com.qualavo.health.databinding.LayoutBsDayBindingImpl;
import com.qualavo.health.databinding.LayoutBsMonthBindingImpl;
import com.qualavo.health.databinding.LayoutBsWeekBindingImpl;
import com.qualavo.health.databinding.LayoutBsYearBindingImpl;
import com.qualavo.health.databinding.LayoutHrDayBindingImpl;
import com.qualavo.health.databinding.LayoutHrMonthBindingImpl;
import com.qualavo.health.databinding.LayoutHrWeekBindingImpl;
import com.qualavo.health.databinding.LayoutHrYearBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's layouts. The internal ids, the lookup table, the getDataBinder switch
 * and the tag map in InnerLayoutIdLookup must all describe the same set of layouts. Adding a
 * layout means adding a constant, a put in the static block, a case with its tag string, and a
 * matching sKeys entry. If any one of these is skipped, that layout either resolves to null or is
 * never found by tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 181 with no gaps and no 0. INTERNAL_LAYOUT_ID_LOOKUP.get returns 0
   * for an unregistered key, and getDataBinder treats only values above 0 as known, so no layout
   * may ever be given the id 0.
   */
  private static final int LAYOUT_ACTIVITYABNORMALBO = 1;

  private static final int LAYOUT_ACTIVITYABNORMALBP = 2;

  private static final int LAYOUT_ACTIVITYABNORMALTP = 3;

  private static final int LAYOUT_ACTIVITYABOUT = 4;

  private static final int LAYOUT_ACTIVITYACCESSCARD = 5;

  private static final int LAYOUT_ACTIVITYACCOUNTSAFE = 6;

  private static final int LAYOUT_ACTIVITYADDRESSDES = 7;

  private static final int LAYOUT_ACTIVITYADJUSTPARAM = 8;

  private static final int LAYOUT_ACTIVITYADJUSTPARAMFNACTIVITY = 9;

  private static final int LAYOUT_ACTIVITYAFTERPOLICY = 10;

  private static final int LAYOUT_ACTIVITYAFTERSALES = 11;

  private static final int LAYOUT_ACTIVITYAFTERSALESHANDLE = 12;

  private static final int LAYOUT_ACTIVITYAIANALYSISREPORT = 13;

  private static final int LAYOUT_ACTIVITYALARMCLOCK = 14;

  private static final int LAYOUT_ACTIVITYALARMSETTING = 15;

  private static final int LAYOUT_ACTIVITYALARMSETTINGBYVSMACTIVITY = 16;

  private static final int LAYOUT_ACTIVITYALIPAYACCOUNT = 17;

  private static final int LAYOUT_ACTIVITYAPPEALDES = 18;

  private static final int LAYOUT_ACTIVITYAPPLYCOMMUNITY = 19;

  private static final int LAYOUT_ACTIVITYAREA = 20;

  private static final int LAYOUT_ACTIVITYAUTHBINDING = 21;

  private static final int LAYOUT_ACTIVITYBASICPARAM = 22;

  private static final int LAYOUT_ACTIVITYBINDSTORE = 23;

  private static final int LAYOUT_ACTIVITYBINDINGACCOUNT = 24;

  private static final int LAYOUT_ACTIVITYBINDINGADDRESS = 25;

  private static final int LAYOUT_ACTIVITYBOSETTING = 26;

  private static final int LAYOUT_ACTIVITYBOCHECK = 27;

  private static final int LAYOUT_ACTIVITYBOCHECKING = 28;

  private static final int LAYOUT_ACTIVITYBPADJUST = 29;

  private static final int LAYOUT_ACTIVITYBPADJUSTING = 30;

  private static final int LAYOUT_ACTIVITYBPCHECK = 31;

  private static final int LAYOUT_ACTIVITYBPCHECKING = 32;

  private static final int LAYOUT_ACTIVITYBREATHCHECK = 33;

  private static final int LAYOUT_ACTIVITYBSADJUST = 34;

  private static final int LAYOUT_ACTIVITYBSADJUSTING = 35;

  private static final int LAYOUT_ACTIVITYBSCHECK = 36;

  private static final int LAYOUT_ACTIVITYBSCHECKING = 37;

  private static final int LAYOUT_ACTIVITYBSHISTORYRECORD = 38;

  private static final int LAYOUT_ACTIVITYCANCELSERVICE = 39;

  private static final int LAYOUT_ACTIVITYCARD = 40;

  private static final int LAYOUT_ACTIVITYCARDPACKAGE = 41;

  private static final int LAYOUT_ACTIVITYCHECKLOGISTICS = 42;

  private static final int LAYOUT_ACTIVITYCODE = 43;

  private static final int LAYOUT_ACTIVITYCOMMIT = 44;

  private static final int LAYOUT_ACTIVITYCOMMITRV = 45;

  private static final int LAYOUT_ACTIVITYCOMMITSERVICE = 46;

  private static final int LAYOUT_ACTIVITYCOMMONMODIFY = 47;

  private static final int LAYOUT_ACTIVITYCOMMONVERIFY = 48;

  private static final int LAYOUT_ACTIVITYCONFIRMORDER = 49;

  private static final int LAYOUT_ACTIVITYCONTACTS = 50;

  private static final int LAYOUT_ACTIVITYDEVICEABOUT = 51;

  private static final int LAYOUT_ACTIVITYDEVICEABOUTBYFNACTIVITY = 52;

  private static final int LAYOUT_ACTIVITYDEVICEADD = 53;

  private static final int LAYOUT_ACTIVITYDEVICEBINDADDRESS = 54;

  private static final int LAYOUT_ACTIVITYDEVICEBINDING = 55;

  private static final int LAYOUT_ACTIVITYDEVICELOGOUT = 56;

  private static final int LAYOUT_ACTIVITYDEVICESETTING = 57;

  private static final int LAYOUT_ACTIVITYDNDMODE = 58;

  private static final int LAYOUT_ACTIVITYECGAYALYSE = 59;

  private static final int LAYOUT_ACTIVITYECGCHECK = 60;

  private static final int LAYOUT_ACTIVITYECGCHECKING = 61;

  private static final int LAYOUT_ACTIVITYECGDETAIL = 62;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 63;

  private static final int LAYOUT_ACTIVITYENVPARAM = 64;

  private static final int LAYOUT_ACTIVITYFRIEND = 65;

  private static final int LAYOUT_ACTIVITYGLOBALDIALOG = 66;

  private static final int LAYOUT_ACTIVITYGOODSDES = 67;

  private static final int LAYOUT_ACTIVITYGOODSTYPE = 68;

  private static final int LAYOUT_ACTIVITYHEALDATACLOUD = 69;

  private static final int LAYOUT_ACTIVITYHEALTHMESSAGEDES = 70;

  private static final int LAYOUT_ACTIVITYHEALTHRECORD = 71;

  /**
   * Ids 72 and 73 belong to two layouts whose names differ only by a trailing 2. They need
   * distinct constants so that each gets its own switch case and its own tag check.
   */
  private static final int LAYOUT_ACTIVITYHISTORYRECORD = 72;

  private static final int LAYOUT_ACTIVITYHISTORYRECORD2 = 73;

  private static final int LAYOUT_ACTIVITYHRSETTING = 74;

  private static final int LAYOUT_ACTIVITYHRCHECK = 75;

  private static final int LAYOUT_ACTIVITYHRCHECKBYVSMACTIVITY = 76;

  private static final int LAYOUT_ACTIVITYHRCHECKING = 77;

  private static final int LAYOUT_ACTIVITYIMPORTANTREMIND = 78;

  private static final int LAYOUT_ACTIVITYINCOMEWITHDRAWAL = 79;

  private static final int LAYOUT_ACTIVITYINDEXDIAL = 80;

  private static final int LAYOUT_ACTIVITYINVALIDUPLOADPROOF = 81;

  private static final int LAYOUT_ACTIVITYINVOICEREVIEW = 82;

  private static final int LAYOUT_ACTIVITYINVOICESTATUS = 83;

  private static final int LAYOUT_ACTIVITYLEASINGPOLICY = 84;

  private static final int LAYOUT_ACTIVITYLOGIN = 85;

  private static final int LAYOUT_ACTIVITYLONGSITTINGREMIND = 86;

  private static final int LAYOUT_ACTIVITYMAIN = 87;

  private static final int LAYOUT_ACTIVITYMESSAGE = 88;

  private static final int LAYOUT_ACTIVITYMORE = 89;

  private static final int LAYOUT_ACTIVITYMYADDRESS = 90;

  private static final int LAYOUT_ACTIVITYMYAPPEAL = 91;

  private static final int LAYOUT_ACTIVITYMYCOLLECT = 92;

  private static final int LAYOUT_ACTIVITYMYORDER = 93;

  private static final int LAYOUT_ACTIVITYMYPUBLISHORDER = 94;

  private static final int LAYOUT_ACTIVITYMYRETURNORDER = 95;

  private static final int LAYOUT_ACTIVITYNOTDISTURB = 96;

  private static final int LAYOUT_ACTIVITYONEKEYCHECK = 97;

  private static final int LAYOUT_ACTIVITYOPENINVOICE = 98;

  private static final int LAYOUT_ACTIVITYORDERDES = 99;

  private static final int LAYOUT_ACTIVITYORDERSERVICEDES = 100;

  private static final int LAYOUT_ACTIVITYOTAUPDATE = 101;

  private static final int LAYOUT_ACTIVITYPARAMSETTING = 102;

  private static final int LAYOUT_ACTIVITYPEOPLESERVICES = 103;

  private static final int LAYOUT_ACTIVITYPERSONALAUTH = 104;

  private static final int LAYOUT_ACTIVITYPROBLEMCALBACK = 105;

  private static final int LAYOUT_ACTIVITYPROBLEMCHECK = 106;

  private static final int LAYOUT_ACTIVITYPUBLISHORDERDES = 107;

  private static final int LAYOUT_ACTIVITYPUBLISHORDERS = 108;

  private static final int LAYOUT_ACTIVITYPUBLISHERHOME = 109;

  private static final int LAYOUT_ACTIVITYQRCODE = 110;

  private static final int LAYOUT_ACTIVITYREFUND = 111;

  private static final int LAYOUT_ACTIVITYREFUNDANDRETURNS = 112;

  private static final int LAYOUT_ACTIVITYSEARCHAREA = 113;

  private static final int LAYOUT_ACTIVITYSEARCHGOODS = 114;

  private static final int LAYOUT_ACTIVITYSEARCHSERVICE = 115;

  private static final int LAYOUT_ACTIVITYSELECTCITY = 116;

  private static final int LAYOUT_ACTIVITYSELECTCOMPANY = 117;

  private static final int LAYOUT_ACTIVITYSELECTVILLAGE = 118;

  private static final int LAYOUT_ACTIVITYSELECTWIFI = 119;

  private static final int LAYOUT_ACTIVITYSERVICEAPPEAL = 120;

  private static final int LAYOUT_ACTIVITYSERVICERHOME = 121;

  private static final int LAYOUT_ACTIVITYSETTING = 122;

  private static final int LAYOUT_ACTIVITYSETTINGCLOCK = 123;

  private static final int LAYOUT_ACTIVITYSHOPCENTER = 124;

  private static final int LAYOUT_ACTIVITYSHOPPINGCART = 125;

  private static final int LAYOUT_ACTIVITYSHOWONLINEPDF = 126;

  private static final int LAYOUT_ACTIVITYSLEEPCHECK = 127;

  private static final int LAYOUT_ACTIVITYSLEEPDETECTION = 128;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGEDES = 129;

  private static final int LAYOUT_ACTIVITYTIMEDETECTION = 130;

  private static final int LAYOUT_ACTIVITYTIMESLOT = 131;

  private static final int LAYOUT_ACTIVITYTOUCHPROTECT = 132;

  private static final int LAYOUT_ACTIVITYUPLOADPROOF = 133;

  private static final int LAYOUT_ACTIVITYVIP = 134;

  private static final int LAYOUT_ACTIVITYVRCARD = 135;

  private static final int LAYOUT_ACTIVITYVSMHRCHECK = 136;

  private static final int LAYOUT_ACTIVITYWATCHDIALDES = 137;

  private static final int LAYOUT_ACTIVITYWATCHECGCHECKING = 138;

  /**
   * Fragment layouts continue the same numbering at 139. There is no separate range, so the ids
   * stay unique across activities, fragments and plain layouts.
   */
  private static final int LAYOUT_FRAGMENTALLCOMMENT = 139;

  private static final int LAYOUT_FRAGMENTAPPROVALRESULT = 140;

  private static final int LAYOUT_FRAGMENTCOMMONBO = 141;

  private static final int LAYOUT_FRAGMENTCOMMONBODAY = 142;

  private static final int LAYOUT_FRAGMENTCOMMONBOMONTH = 143;

  private static final int LAYOUT_FRAGMENTCOMMONBOWEEK = 144;

  private static final int LAYOUT_FRAGMENTCOMMONBOYEAR = 145;

  private static final int LAYOUT_FRAGMENTCOMMONBP = 146;

  private static final int LAYOUT_FRAGMENTCOMMONBS = 147;

  private static final int LAYOUT_FRAGMENTCOMMONGUIDE = 148;

  private static final int LAYOUT_FRAGMENTCOMMONHR = 149;

  private static final int LAYOUT_FRAGMENTCOMMONINDEXDIAL = 150;

  private static final int LAYOUT_FRAGMENTCOMMONMESSAGE = 151;

  private static final int LAYOUT_FRAGMENTCOMMONRECORD = 152;

  private static final int LAYOUT_FRAGMENTCOMMONRV = 153;

  private static final int LAYOUT_FRAGMENTCOMMONSHOPBACKUP = 154;

  private static final int LAYOUT_FRAGMENTDEVICE = 155;

  private static final int LAYOUT_FRAGMENTGOODDES = 156;

  private static final int LAYOUT_FRAGMENTHEALTH = 157;

  private static final int LAYOUT_FRAGMENTHISTORY = 158;

  private static final int LAYOUT_FRAGMENTINPUTAPPLY = 159;

  private static final int LAYOUT_FRAGMENTMINE = 160;

  private static final int LAYOUT_FRAGMENTNEARVILLAGE = 161;

  private static final int LAYOUT_FRAGMENTRESULT = 162;

  private static final int LAYOUT_FRAGMENTRESULTSERVICE = 163;

  private static final int LAYOUT_FRAGMENTSHOP = 164;

  private static final int LAYOUT_FRAGMENTSHOPBACKUP = 165;

  /**
   * The sixteen layout_ entries take ids 166 to 181. They come in groups of four (day, month,
   * week, year) for each of the bo, bp, bs and hr prefixes.
   */
  private static final int LAYOUT_LAYOUTBODAY = 166;

  private static final int LAYOUT_LAYOUTBOMONTH = 167;

  private static final int LAYOUT_LAYOUTBOWEEK = 168;

  private static final int LAYOUT_LAYOUTBOYEAR = 169;

  private static final int LAYOUT_LAYOUTBPDAY = 170;

  private static final int LAYOUT_LAYOUTBPMONTH = 171;

  private static final int LAYOUT_LAYOUTBPWEEK = 172;

  private static final int LAYOUT_LAYOUTBPYEAR = 173;

  private static final int LAYOUT_LAYOUTBSDAY = 174;

  private static final int LAYOUT_LAYOUTBSMONTH = 175;

  private static final int LAYOUT_LAYOUTBSWEEK = 176;

  private static final int LAYOUT_LAYOUTBSYEAR = 177;

  private static final int LAYOUT_LAYOUTHRDAY = 178;

  private static final int LAYOUT_LAYOUTHRMONTH = 179;

  private static final int LAYOUT_LAYOUTHRWEEK = 180;

  /**
   * 181 is the highest id and also the number of entries. The capacities given to the
   * SparseIntArray and the HashMap below are sized to match it.
   */
  private static final int LAYOUT_LAYOUTHRYEAR = 181;

  /**
   * Keyed by R.layout id, with the internal id as the value. SparseIntArray keeps its keys sorted
   * and finds them by binary search. With a capacity of 181, the 181 puts below fit without
   * growing the array.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(181);

  static {
    // Runs once, when the class is initialised, before any getDataBinder call can read the table.
    // A put with a key that is already present replaces the old value, so two equal R.layout ids
    // would leave only the later internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_abnormal_bo, LAYOUT_ACTIVITYABNORMALBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_abnormal_bp, LAYOUT_ACTIVITYABNORMALBP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_abnormal_tp, LAYOUT_ACTIVITYABNORMALTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_access_card, LAYOUT_ACTIVITYACCESSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_safe, LAYOUT_ACTIVITYACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_des, LAYOUT_ACTIVITYADDRESSDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adjust_param, LAYOUT_ACTIVITYADJUSTPARAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adjust_param_fnactivity, LAYOUT_ACTIVITYADJUSTPARAMFNACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_policy, LAYOUT_ACTIVITYAFTERPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sales, LAYOUT_ACTIVITYAFTERSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sales_handle, LAYOUT_ACTIVITYAFTERSALESHANDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aianalysis_report, LAYOUT_ACTIVITYAIANALYSISREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_clock, LAYOUT_ACTIVITYALARMCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_setting, LAYOUT_ACTIVITYALARMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_setting_by_vsmactivity, LAYOUT_ACTIVITYALARMSETTINGBYVSMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alipay_account, LAYOUT_ACTIVITYALIPAYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appeal_des, LAYOUT_ACTIVITYAPPEALDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_community, LAYOUT_ACTIVITYAPPLYCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area, LAYOUT_ACTIVITYAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_binding, LAYOUT_ACTIVITYAUTHBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_basic_param, LAYOUT_ACTIVITYBASICPARAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_store, LAYOUT_ACTIVITYBINDSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_account, LAYOUT_ACTIVITYBINDINGACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_address, LAYOUT_ACTIVITYBINDINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bo_setting, LAYOUT_ACTIVITYBOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bocheck, LAYOUT_ACTIVITYBOCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bochecking, LAYOUT_ACTIVITYBOCHECKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bpadjust, LAYOUT_ACTIVITYBPADJUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bpadjusting, LAYOUT_ACTIVITYBPADJUSTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bpcheck, LAYOUT_ACTIVITYBPCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bpchecking, LAYOUT_ACTIVITYBPCHECKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_breath_check, LAYOUT_ACTIVITYBREATHCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bsadjust, LAYOUT_ACTIVITYBSADJUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bsadjusting, LAYOUT_ACTIVITYBSADJUSTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bscheck, LAYOUT_ACTIVITYBSCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bschecking, LAYOUT_ACTIVITYBSCHECKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bshistory_record, LAYOUT_ACTIVITYBSHISTORYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_service, LAYOUT_ACTIVITYCANCELSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card, LAYOUT_ACTIVITYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_package, LAYOUT_ACTIVITYCARDPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_logistics, LAYOUT_ACTIVITYCHECKLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_code, LAYOUT_ACTIVITYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commit, LAYOUT_ACTIVITYCOMMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commit_rv, LAYOUT_ACTIVITYCOMMITRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commit_service, LAYOUT_ACTIVITYCOMMITSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_modify, LAYOUT_ACTIVITYCOMMONMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_verify, LAYOUT_ACTIVITYCOMMONVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_order, LAYOUT_ACTIVITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts, LAYOUT_ACTIVITYCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_about, LAYOUT_ACTIVITYDEVICEABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_about_by_fnactivity, LAYOUT_ACTIVITYDEVICEABOUTBYFNACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_add, LAYOUT_ACTIVITYDEVICEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_bind_address, LAYOUT_ACTIVITYDEVICEBINDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_binding, LAYOUT_ACTIVITYDEVICEBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_logout, LAYOUT_ACTIVITYDEVICELOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_setting, LAYOUT_ACTIVITYDEVICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dndmode, LAYOUT_ACTIVITYDNDMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecgayalyse, LAYOUT_ACTIVITYECGAYALYSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecgcheck, LAYOUT_ACTIVITYECGCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecgchecking, LAYOUT_ACTIVITYECGCHECKING);
    // Registered under its plain layout name, but its binding is matched against the layout-land
    // tag in both getDataBinder and InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecgdetail, LAYOUT_ACTIVITYECGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_env_param, LAYOUT_ACTIVITYENVPARAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend, LAYOUT_ACTIVITYFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_global_dialog, LAYOUT_ACTIVITYGLOBALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_des, LAYOUT_ACTIVITYGOODSDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_type, LAYOUT_ACTIVITYGOODSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_heal_data_cloud, LAYOUT_ACTIVITYHEALDATACLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_message_des, LAYOUT_ACTIVITYHEALTHMESSAGEDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_record, LAYOUT_ACTIVITYHEALTHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_record, LAYOUT_ACTIVITYHISTORYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_record2, LAYOUT_ACTIVITYHISTORYRECORD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hr_setting, LAYOUT_ACTIVITYHRSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hrcheck, LAYOUT_ACTIVITYHRCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hrcheck_by_vsmactivity, LAYOUT_ACTIVITYHRCHECKBYVSMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hrchecking, LAYOUT_ACTIVITYHRCHECKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_important_remind, LAYOUT_ACTIVITYIMPORTANTREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_withdrawal, LAYOUT_ACTIVITYINCOMEWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_index_dial, LAYOUT_ACTIVITYINDEXDIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invalid_upload_proof, LAYOUT_ACTIVITYINVALIDUPLOADPROOF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_review, LAYOUT_ACTIVITYINVOICEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_status, LAYOUT_ACTIVITYINVOICESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leasing_policy, LAYOUT_ACTIVITYLEASINGPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_long_sitting_remind, LAYOUT_ACTIVITYLONGSITTINGREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more, LAYOUT_ACTIVITYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_address, LAYOUT_ACTIVITYMYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_appeal, LAYOUT_ACTIVITYMYAPPEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collect, LAYOUT_ACTIVITYMYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_publish_order, LAYOUT_ACTIVITYMYPUBLISHORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_return_order, LAYOUT_ACTIVITYMYRETURNORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_not_disturb, LAYOUT_ACTIVITYNOTDISTURB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_key_check, LAYOUT_ACTIVITYONEKEYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_invoice, LAYOUT_ACTIVITYOPENINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_des, LAYOUT_ACTIVITYORDERDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_service_des, LAYOUT_ACTIVITYORDERSERVICEDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ota_update, LAYOUT_ACTIVITYOTAUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_param_setting, LAYOUT_ACTIVITYPARAMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_people_services, LAYOUT_ACTIVITYPEOPLESERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_auth, LAYOUT_ACTIVITYPERSONALAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_problem_cal_back, LAYOUT_ACTIVITYPROBLEMCALBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_problem_check, LAYOUT_ACTIVITYPROBLEMCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_order_des, LAYOUT_ACTIVITYPUBLISHORDERDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_orders, LAYOUT_ACTIVITYPUBLISHORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publisher_home, LAYOUT_ACTIVITYPUBLISHERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcode, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund, LAYOUT_ACTIVITYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_and_returns, LAYOUT_ACTIVITYREFUNDANDRETURNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_area, LAYOUT_ACTIVITYSEARCHAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_goods, LAYOUT_ACTIVITYSEARCHGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_service, LAYOUT_ACTIVITYSEARCHSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_city, LAYOUT_ACTIVITYSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_company, LAYOUT_ACTIVITYSELECTCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_village, LAYOUT_ACTIVITYSELECTVILLAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_wifi, LAYOUT_ACTIVITYSELECTWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_appeal, LAYOUT_ACTIVITYSERVICEAPPEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_servicer_home, LAYOUT_ACTIVITYSERVICERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_clock, LAYOUT_ACTIVITYSETTINGCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_center, LAYOUT_ACTIVITYSHOPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_cart, LAYOUT_ACTIVITYSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_online_pdf, LAYOUT_ACTIVITYSHOWONLINEPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sleep_check, LAYOUT_ACTIVITYSLEEPCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sleep_detection, LAYOUT_ACTIVITYSLEEPDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_message_des, LAYOUT_ACTIVITYSYSTEMMESSAGEDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_detection, LAYOUT_ACTIVITYTIMEDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_slot, LAYOUT_ACTIVITYTIMESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_touch_protect, LAYOUT_ACTIVITYTOUCHPROTECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_proof, LAYOUT_ACTIVITYUPLOADPROOF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vr_card, LAYOUT_ACTIVITYVRCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vsm_hrcheck, LAYOUT_ACTIVITYVSMHRCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_dial_des, LAYOUT_ACTIVITYWATCHDIALDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_ecgchecking, LAYOUT_ACTIVITYWATCHECGCHECKING);
    // Fragment layouts are registered in the same table. The lookup does not distinguish them from
    // activity layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_comment, LAYOUT_FRAGMENTALLCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_approval_result, LAYOUT_FRAGMENTAPPROVALRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_bo, LAYOUT_FRAGMENTCOMMONBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_bo_day, LAYOUT_FRAGMENTCOMMONBODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_bo_month, LAYOUT_FRAGMENTCOMMONBOMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_bo_week, LAYOUT_FRAGMENTCOMMONBOWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_bo_year, LAYOUT_FRAGMENTCOMMONBOYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_bp, LAYOUT_FRAGMENTCOMMONBP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_bs, LAYOUT_FRAGMENTCOMMONBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_guide, LAYOUT_FRAGMENTCOMMONGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_hr, LAYOUT_FRAGMENTCOMMONHR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_index_dial, LAYOUT_FRAGMENTCOMMONINDEXDIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_message, LAYOUT_FRAGMENTCOMMONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_record, LAYOUT_FRAGMENTCOMMONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_rv, LAYOUT_FRAGMENTCOMMONRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_shop_backup, LAYOUT_FRAGMENTCOMMONSHOPBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device, LAYOUT_FRAGMENTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_good_des, LAYOUT_FRAGMENTGOODDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health, LAYOUT_FRAGMENTHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_apply, LAYOUT_FRAGMENTINPUTAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_near_village, LAYOUT_FRAGMENTNEARVILLAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result_service, LAYOUT_FRAGMENTRESULTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_backup, LAYOUT_FRAGMENTSHOPBACKUP);
    // The last sixteen registrations cover the layout_ chart variants, ids 166 through 181.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bo_day, LAYOUT_LAYOUTBODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bo_month, LAYOUT_LAYOUTBOMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bo_week, LAYOUT_LAYOUTBOWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bo_year, LAYOUT_LAYOUTBOYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bp_day, LAYOUT_LAYOUTBPDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bp_month, LAYOUT_LAYOUTBPMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bp_week, LAYOUT_LAYOUTBPWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bp_year, LAYOUT_LAYOUTBPYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_day, LAYOUT_LAYOUTBSDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_month, LAYOUT_LAYOUTBSMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_week, LAYOUT_LAYOUTBSWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_year, LAYOUT_LAYOUTBSYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hr_day, LAYOUT_LAYOUTHRDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hr_month, LAYOUT_LAYOUTHRMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hr_week, LAYOUT_LAYOUTHRWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hr_year, LAYOUT_LAYOUTHRYEAR);
  }

  /**
   * Builds the binding for a single-root layout. An id that is not in the table returns null. A
   * registered id whose root view has a null tag throws RuntimeException. A registered id whose
   * tag is not exactly the expected string throws IllegalArgumentException. For example,
   * R.layout.activity_login maps to 85; a root tagged "layout/activity_login_0" yields
   * ActivityLoginBindingImpl, while one tagged "layout/activity_main_0" throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A key that was never put, such as a layout id from another module, gives 0. The branch below
    // then skips everything and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 is the miss value, which is why the constants start at 1.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. A null view would throw NullPointerException here,
      // before any id-specific handling.
      final Object tag = view.getTag();
      // The tag check comes before the switch, so a known layout with an untagged root fails with
      // this message whatever its id is.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The tag is an Object. String.equals returns false for a non-String tag, so such a tag
      // reaches the throw in its case and is printed through string concatenation.
      switch(localizedLayoutId) {
        // Internal id 1, for R.layout.activity_abnormal_bo. Every case follows this shape: an
        // exact, case-sensitive String.equals test, a constructor call with the caller's component
        // and view, and otherwise a throw that quotes the received tag.
        case  LAYOUT_ACTIVITYABNORMALBO: {
          if ("layout/activity_abnormal_bo_0".equals(tag)) {
            return new ActivityAbnormalBoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_abnormal_bo is invalid. Received: " + tag);
        }
        // Internal id 2, for R.layout.activity_abnormal_bp. The abnormal_bo tag arriving here
        // throws, because only the _bp string matches.
        case  LAYOUT_ACTIVITYABNORMALBP: {
          if ("layout/activity_abnormal_bp_0".equals(tag)) {
            return new ActivityAbnormalBpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_abnormal_bp is invalid. Received: " + tag);
        }
        // Internal id 3, for R.layout.activity_abnormal_tp. The three abnormal layouts differ only
        // in their suffix, and each case accepts only its own tag.
        case  LAYOUT_ACTIVITYABNORMALTP: {
          if ("layout/activity_abnormal_tp_0".equals(tag)) {
            return new ActivityAbnormalTpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_abnormal_tp is invalid. Received: " + tag);
        }
        // Internal id 4, for R.layout.activity_about. Trace: get returns 4, the tag is
        // "layout/activity_about_0", and the method returns an ActivityAboutBindingImpl.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // Internal id 5, for R.layout.activity_access_card.
        case  LAYOUT_ACTIVITYACCESSCARD: {
          if ("layout/activity_access_card_0".equals(tag)) {
            return new ActivityAccessCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_access_card is invalid. Received: " + tag);
        }
        // Internal id 6, for R.layout.activity_account_safe. Its tag string also appears as a key
        // in InnerLayoutIdLookup, and the two copies must stay identical.
        case  LAYOUT_ACTIVITYACCOUNTSAFE: {
          if ("layout/activity_account_safe_0".equals(tag)) {
            return new ActivityAccountSafeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
        }
        // Internal id 7, for R.layout.activity_address_des.
        case  LAYOUT_ACTIVITYADDRESSDES: {
          if ("layout/activity_address_des_0".equals(tag)) {
            return new ActivityAddressDesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_des is invalid. Received: " + tag);
        }
        // Internal id 8, for R.layout.activity_adjust_param. The longer adjust_param_fnactivity
        // tag starts with the same text but fails equals here.
        case  LAYOUT_ACTIVITYADJUSTPARAM: {
          if ("layout/activity_adjust_param_0".equals(tag)) {
            return new ActivityAdjustParamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_adjust_param is invalid. Received: " + tag);
        }
        // Internal id 9, for R.layout.activity_adjust_param_fnactivity. A tag of
        // "layout/activity_adjust_param_0" reaching this case throws.
        case  LAYOUT_ACTIVITYADJUSTPARAMFNACTIVITY: {
          if ("layout/activity_adjust_param_fnactivity_0".equals(tag)) {
            return new ActivityAdjustParamFnactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_adjust_param_fnactivity is invalid. Received: " + tag);
        }
        // Internal id 10, for R.layout.activity_after_policy.
        case  LAYOUT_ACTIVITYAFTERPOLICY: {
          if ("layout/activity_after_policy_0".equals(tag)) {
            return new ActivityAfterPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_after_policy is invalid. Received: " + tag);
        }
        // Internal id 11, for R.layout.activity_after_sales. It is matched exactly, so the
        // after_sales_handle tag is not accepted here.
        case  LAYOUT_ACTIVITYAFTERSALES: {
          if ("layout/activity_after_sales_0".equals(tag)) {
            return new ActivityAfterSalesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_after_sales is invalid. Received: " + tag);
        }
        // Internal id 12, for R.layout.activity_after_sales_handle.
        case  LAYOUT_ACTIVITYAFTERSALESHANDLE: {
          if ("layout/activity_after_sales_handle_0".equals(tag)) {
            return new ActivityAfterSalesHandleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_after_sales_handle is invalid. Received: " + tag);
        }
        // Internal id 13, for R.layout.activity_aianalysis_report.
        case  LAYOUT_ACTIVITYAIANALYSISREPORT: {
          if ("layout/activity_aianalysis_report_0".equals(tag)) {
            return new ActivityAianalysisReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aianalysis_report is invalid. Received: " + tag);
        }
        // Internal id 14, for R.layout.activity_alarm_clock.
        case  LAYOUT_ACTIVITYALARMCLOCK: {
          if ("layout/activity_alarm_clock_0".equals(tag)) {
            return new ActivityAlarmClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm_clock is invalid. Received: " + tag);
        }
        // Internal id 15, for R.layout.activity_alarm_setting. The by_vsmactivity variant has its
        // own id, 16, and its own tag.
        case  LAYOUT_ACTIVITYALARMSETTING: {
          if ("layout/activity_alarm_setting_0".equals(tag)) {
            return new ActivityAlarmSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm_setting is invalid. Received: " + tag);
        }
        // Internal id 16, for R.layout.activity_alarm_setting_by_vsmactivity. A tag of
        // "layout/activity_alarm_setting_0" here throws IllegalArgumentException.
        case  LAYOUT_ACTIVITYALARMSETTINGBYVSMACTIVITY: {
          if ("layout/activity_alarm_setting_by_vsmactivity_0".equals(tag)) {
            return new ActivityAlarmSettingByVsmactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm_setting_by_vsmactivity is invalid. Received: " + tag);
        }
        // Internal id 17, for R.layout.activity_alipay_account.
        case  LAYOUT_ACTIVITYALIPAYACCOUNT: {
          if ("layout/activity_alipay_account_0".equals(tag)) {
            return new ActivityAlipayAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alipay_account is invalid. Received: " + tag);
        }
        // Internal id 18, for R.layout.activity_appeal_des.
        case  LAYOUT_ACTIVITYAPPEALDES: {
          if ("layout/activity_appeal_des_0".equals(tag)) {
            return new ActivityAppealDesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appeal_des is invalid. Received: " + tag);
        }
        // Internal id 19, for R.layout.activity_apply_community.
        case  LAYOUT_ACTIVITYAPPLYCOMMUNITY: {
          if ("layout/activity_apply_community_0".equals(tag)) {
            return new ActivityApplyCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_community is invalid. Received: " + tag);
        }
        // Internal id 20, for R.layout.activity_area. A search_area tag is not accepted, because
        // that layout is id 113.
        case  LAYOUT_ACTIVITYAREA: {
          if ("layout/activity_area_0".equals(tag)) {
            return new ActivityAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_area is invalid. Received: " + tag);
        }
        // Internal id 21, for R.layout.activity_auth_binding. The class name
        // ActivityAuthBindingBindingImpl repeats "Binding" because the layout name already ends in
        // it.
        case  LAYOUT_ACTIVITYAUTHBINDING: {
          if ("layout/activity_auth_binding_0".equals(tag)) {
            return new ActivityAuthBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_binding is invalid. Received: " + tag);
        }
        // Internal id 22, for R.layout.activity_basic_param.
        case  LAYOUT_ACTIVITYBASICPARAM: {
          if ("layout/activity_basic_param_0".equals(tag)) {
            return new ActivityBasicParamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_basic_param is invalid. Received: " + tag);
        }
        // Internal id 23, for R.layout.activity_bind_store.
        case  LAYOUT_ACTIVITYBINDSTORE: {
          if ("layout/activity_bind_store_0".equals(tag)) {
            return new ActivityBindStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_store is invalid. Received: " + tag);
        }
        // Internal id 24, for R.layout.activity_binding_account.
        case  LAYOUT_ACTIVITYBINDINGACCOUNT: {
          if ("layout/activity_binding_account_0".equals(tag)) {
            return new ActivityBindingAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_account is invalid. Received: " + tag);
        }
        // Internal id 25, for R.layout.activity_binding_address. The device_bind_address layout is
        // a separate entry with id 54.
        case  LAYOUT_ACTIVITYBINDINGADDRESS: {
          if ("layout/activity_binding_address_0".equals(tag)) {
            return new ActivityBindingAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_address is invalid. Received: " + tag);
        }
        // Internal id 26, for R.layout.activity_bo_setting.
        case  LAYOUT_ACTIVITYBOSETTING: {
          if ("layout/activity_bo_setting_0".equals(tag)) {
            return new ActivityBoSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bo_setting is invalid. Received: " + tag);
        }
        // Internal id 27, for R.layout.activity_bocheck. Its sibling bochecking, id 28, needs its
        // own tag even though the names share a prefix.
        case  LAYOUT_ACTIVITYBOCHECK: {
          if ("layout/activity_bocheck_0".equals(tag)) {
            return new ActivityBocheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bocheck is invalid. Received: " + tag);
        }
        // Internal id 28, for R.layout.activity_bochecking. The tag "layout/activity_bocheck_0"
        // fails here.
        case  LAYOUT_ACTIVITYBOCHECKING: {
          if ("layout/activity_bochecking_0".equals(tag)) {
            return new ActivityBocheckingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bochecking is invalid. Received: " + tag);
        }
        // Internal id 29, for R.layout.activity_bpadjust.
        case  LAYOUT_ACTIVITYBPADJUST: {
          if ("layout/activity_bpadjust_0".equals(tag)) {
            return new ActivityBpadjustBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bpadjust is invalid. Received: " + tag);
        }
        // Internal id 30, for R.layout.activity_bpadjusting.
        case  LAYOUT_ACTIVITYBPADJUSTING: {
          if ("layout/activity_bpadjusting_0".equals(tag)) {
            return new ActivityBpadjustingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bpadjusting is invalid. Received: " + tag);
        }
        // Internal id 31, for R.layout.activity_bpcheck.
        case  LAYOUT_ACTIVITYBPCHECK: {
          if ("layout/activity_bpcheck_0".equals(tag)) {
            return new ActivityBpcheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bpcheck is invalid. Received: " + tag);
        }
        // Internal id 32, for R.layout.activity_bpchecking.
        case  LAYOUT_ACTIVITYBPCHECKING: {
          if ("layout/activity_bpchecking_0".equals(tag)) {
            return new ActivityBpcheckingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bpchecking is invalid. Received: " + tag);
        }
        // Internal id 33, for R.layout.activity_breath_check.
        case  LAYOUT_ACTIVITYBREATHCHECK: {
          if ("layout/activity_breath_check_0".equals(tag)) {
            return new ActivityBreathCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_breath_check is invalid. Received: " + tag);
        }
        // Internal id 34, for R.layout.activity_bsadjust. Trace: the tag
        // "layout/activity_bsadjust_0" returns ActivityBsadjustBindingImpl; the bsadjusting tag
        // throws.
        case  LAYOUT_ACTIVITYBSADJUST: {
          if ("layout/activity_bsadjust_0".equals(tag)) {
            return new ActivityBsadjustBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bsadjust is invalid. Received: " + tag);
        }
        // Internal id 35, for R.layout.activity_bsadjusting.
        case  LAYOUT_ACTIVITYBSADJUSTING: {
          if ("layout/activity_bsadjusting_0".equals(tag)) {
            return new ActivityBsadjustingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bsadjusting is invalid. Received: " + tag);
        }
        // Internal id 36, for R.layout.activity_bscheck.
        case  LAYOUT_ACTIVITYBSCHECK: {
          if ("layout/activity_bscheck_0".equals(tag)) {
            return new ActivityBscheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bscheck is invalid. Received: " + tag);
        }
        // Internal id 37, for R.layout.activity_bschecking.
        case  LAYOUT_ACTIVITYBSCHECKING: {
          if ("layout/activity_bschecking_0".equals(tag)) {
            return new ActivityBscheckingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bschecking is invalid. Received: " + tag);
        }
        // Internal id 38, for R.layout.activity_bshistory_record. This is distinct from
        // activity_history_record, which is id 72.
        case  LAYOUT_ACTIVITYBSHISTORYRECORD: {
          if ("layout/activity_bshistory_record_0".equals(tag)) {
            return new ActivityBshistoryRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bshistory_record is invalid. Received: " + tag);
        }
        // Internal id 39, for R.layout.activity_cancel_service.
        case  LAYOUT_ACTIVITYCANCELSERVICE: {
          if ("layout/activity_cancel_service_0".equals(tag)) {
            return new ActivityCancelServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_service is invalid. Received: " + tag);
        }
        // Internal id 40, for R.layout.activity_card. The card_package tag is not accepted here.
        case  LAYOUT_ACTIVITYCARD: {
          if ("layout/activity_card_0".equals(tag)) {
            return new ActivityCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card is invalid. Received: " + tag);
        }
        // Internal id 41, for R.layout.activity_card_package.
        case  LAYOUT_ACTIVITYCARDPACKAGE: {
          if ("layout/activity_card_package_0".equals(tag)) {
            return new ActivityCardPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_package is invalid. Received: " + tag);
        }
        // Internal id 42, for R.layout.activity_check_logistics.
        case  LAYOUT_ACTIVITYCHECKLOGISTICS: {
          if ("layout/activity_check_logistics_0".equals(tag)) {
            return new ActivityCheckLogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_logistics is invalid. Received: " + tag);
        }
        // Internal id 43, for R.layout.activity_code.
        case  LAYOUT_ACTIVITYCODE: {
          if ("layout/activity_code_0".equals(tag)) {
            return new ActivityCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_code is invalid. Received: " + tag);
        }
        // Internal id 44, for R.layout.activity_commit. The commit_rv and commit_service layouts
        // are ids 45 and 46.
        case  LAYOUT_ACTIVITYCOMMIT: {
          if ("layout/activity_commit_0".equals(tag)) {
            return new ActivityCommitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commit is invalid. Received: " + tag);
        }
        // Internal id 45, for R.layout.activity_commit_rv.
        case  LAYOUT_ACTIVITYCOMMITRV: {
          if ("layout/activity_commit_rv_0".equals(tag)) {
            return new ActivityCommitRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commit_rv is invalid. Received: " + tag);
        }
        // Internal id 46, for R.layout.activity_commit_service.
        case  LAYOUT_ACTIVITYCOMMITSERVICE: {
          if ("layout/activity_commit_service_0".equals(tag)) {
            return new ActivityCommitServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commit_service is invalid. Received: " + tag);
        }
        // Internal id 47, for R.layout.activity_common_modify.
        case  LAYOUT_ACTIVITYCOMMONMODIFY: {
          if ("layout/activity_common_modify_0".equals(tag)) {
            return new ActivityCommonModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_modify is invalid. Received: " + tag);
        }
        // Internal id 48, for R.layout.activity_common_verify.
        case  LAYOUT_ACTIVITYCOMMONVERIFY: {
          if ("layout/activity_common_verify_0".equals(tag)) {
            return new ActivityCommonVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_verify is invalid. Received: " + tag);
        }
        // Internal id 49, for R.layout.activity_confirm_order.
        case  LAYOUT_ACTIVITYCONFIRMORDER: {
          if ("layout/activity_confirm_order_0".equals(tag)) {
            return new ActivityConfirmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
        }
        // Internal id 50, for R.layout.activity_contacts.
        case  LAYOUT_ACTIVITYCONTACTS: {
          if ("layout/activity_contacts_0".equals(tag)) {
            return new ActivityContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contacts is invalid. Received: " + tag);
        }
        // Internal id 51, for R.layout.activity_device_about. The by_fnactivity variant is id 52
        // and fails the equals test here.
        case  LAYOUT_ACTIVITYDEVICEABOUT: {
          if ("layout/activity_device_about_0".equals(tag)) {
            return new ActivityDeviceAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_about is invalid. Received: " + tag);
        }
        // Internal id 52, for R.layout.activity_device_about_by_fnactivity.
        case  LAYOUT_ACTIVITYDEVICEABOUTBYFNACTIVITY: {
          if ("layout/activity_device_about_by_fnactivity_0".equals(tag)) {
            return new ActivityDeviceAboutByFnactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_about_by_fnactivity is invalid. Received: " + tag);
        }
        // Internal id 53, for R.layout.activity_device_add.
        case  LAYOUT_ACTIVITYDEVICEADD: {
          if ("layout/activity_device_add_0".equals(tag)) {
            return new ActivityDeviceAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_add is invalid. Received: " + tag);
        }
        // Internal id 54, for R.layout.activity_device_bind_address.
        case  LAYOUT_ACTIVITYDEVICEBINDADDRESS: {
          if ("layout/activity_device_bind_address_0".equals(tag)) {
            return new ActivityDeviceBindAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_bind_address is invalid. Received: " + tag);
        }
        // Internal id 55, for R.layout.activity_device_binding, built as
        // ActivityDeviceBindingBindingImpl.
        case  LAYOUT_ACTIVITYDEVICEBINDING: {
          if ("layout/activity_device_binding_0".equals(tag)) {
            return new ActivityDeviceBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_binding is invalid. Received: " + tag);
        }
        // Internal id 56, for R.layout.activity_device_logout.
        case  LAYOUT_ACTIVITYDEVICELOGOUT: {
          if ("layout/activity_device_logout_0".equals(tag)) {
            return new ActivityDeviceLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_logout is invalid. Received: " + tag);
        }
        // Internal id 57, for R.layout.activity_device_setting.
        case  LAYOUT_ACTIVITYDEVICESETTING: {
          if ("layout/activity_device_setting_0".equals(tag)) {
            return new ActivityDeviceSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_setting is invalid. Received: " + tag);
        }
        // Internal id 58, for R.layout.activity_dndmode.
        case  LAYOUT_ACTIVITYDNDMODE: {
          if ("layout/activity_dndmode_0".equals(tag)) {
            return new ActivityDndmodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dndmode is invalid. Received: " + tag);
        }
        // Internal id 59, for R.layout.activity_ecgayalyse. The name is used exactly as spelled in
        // the resource, so the tag must carry the same spelling.
        case  LAYOUT_ACTIVITYECGAYALYSE: {
          if ("layout/activity_ecgayalyse_0".equals(tag)) {
            return new ActivityEcgayalyseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ecgayalyse is invalid. Received: " + tag);
        }
        // Internal id 60, for R.layout.activity_ecgcheck.
        case  LAYOUT_ACTIVITYECGCHECK: {
          if ("layout/activity_ecgcheck_0".equals(tag)) {
            return new ActivityEcgcheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ecgcheck is invalid. Received: " + tag);
        }
        // Internal id 61, for R.layout.activity_ecgchecking. The watch_ecgchecking layout is
        // separate, with id 138.
        case  LAYOUT_ACTIVITYECGCHECKING: {
          if ("layout/activity_ecgchecking_0".equals(tag)) {
            return new ActivityEcgcheckingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ecgchecking is invalid. Received: " + tag);
        }
        // Internal id 62, for R.layout.activity_ecgdetail. This is the one case whose expected tag
        // starts with "layout-land/", the landscape resource directory. A root tagged
        // "layout/activity_ecgdetail_0" therefore throws instead of binding.
        case  LAYOUT_ACTIVITYECGDETAIL: {
          if ("layout-land/activity_ecgdetail_0".equals(tag)) {
            return new ActivityEcgdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ecgdetail is invalid. Received: " + tag);
        }
        // Internal id 63, for R.layout.activity_edit_profile.
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        // Internal id 64, for R.layout.activity_env_param.
        case  LAYOUT_ACTIVITYENVPARAM: {
          if ("layout/activity_env_param_0".equals(tag)) {
            return new ActivityEnvParamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_env_param is invalid. Received: " + tag);
        }
        // Internal id 65, for R.layout.activity_friend.
        case  LAYOUT_ACTIVITYFRIEND: {
          if ("layout/activity_friend_0".equals(tag)) {
            return new ActivityFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend is invalid. Received: " + tag);
        }
        // Internal id 66, for R.layout.activity_global_dialog.
        case  LAYOUT_ACTIVITYGLOBALDIALOG: {
          if ("layout/activity_global_dialog_0".equals(tag)) {
            return new ActivityGlobalDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_global_dialog is invalid. Received: " + tag);
        }
        // Internal id 67, for R.layout.activity_goods_des. fragment_good_des is a different
        // layout, id 156.
        case  LAYOUT_ACTIVITYGOODSDES: {
          if ("layout/activity_goods_des_0".equals(tag)) {
            return new ActivityGoodsDesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_des is invalid. Received: " + tag);
        }
        // Internal id 68, for R.layout.activity_goods_type.
        case  LAYOUT_ACTIVITYGOODSTYPE: {
          if ("layout/activity_goods_type_0".equals(tag)) {
            return new ActivityGoodsTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_type is invalid. Received: " + tag);
        }
        // Internal id 69, for R.layout.activity_heal_data_cloud.
        case  LAYOUT_ACTIVITYHEALDATACLOUD: {
          if ("layout/activity_heal_data_cloud_0".equals(tag)) {
            return new ActivityHealDataCloudBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_heal_data_cloud is invalid. Received: " + tag);
        }
        // Internal id 70, for R.layout.activity_health_message_des.
        case  LAYOUT_ACTIVITYHEALTHMESSAGEDES: {
          if ("layout/activity_health_message_des_0".equals(tag)) {
            return new ActivityHealthMessageDesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_message_des is invalid. Received: " + tag);
        }
        // Internal id 71, for R.layout.activity_health_record.
        case  LAYOUT_ACTIVITYHEALTHRECORD: {
          if ("layout/activity_health_record_0".equals(tag)) {
            return new ActivityHealthRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_record is invalid. Received: " + tag);
        }
        // Internal id 72, for R.layout.activity_history_record. Because equals is exact, the
        // record2 tag reaching this case throws; it does not match on the shared prefix.
        case  LAYOUT_ACTIVITYHISTORYRECORD: {
          if ("layout/activity_history_record_0".equals(tag)) {
            return new ActivityHistoryRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_record is invalid. Received: " + tag);
        }
        // Internal id 73, for R.layout.activity_history_record2, which has its own binding class
        // ActivityHistoryRecord2BindingImpl.
        case  LAYOUT_ACTIVITYHISTORYRECORD2: {
          if ("layout/activity_history_record2_0".equals(tag)) {
            return new ActivityHistoryRecord2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_record2 is invalid. Received: " + tag);
        }
        // Internal id 74, for R.layout.activity_hr_setting.
        case  LAYOUT_ACTIVITYHRSETTING: {
          if ("layout/activity_hr_setting_0".equals(tag)) {
            return new ActivityHrSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hr_setting is invalid. Received: " + tag);
        }
        // Internal id 75, for R.layout.activity_hrcheck. The by_vsmactivity and vsm_hrcheck
        // layouts are ids 76 and 136.
        case  LAYOUT_ACTIVITYHRCHECK: {
          if ("layout/activity_hrcheck_0".equals(tag)) {
            return new ActivityHrcheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hrcheck is invalid. Received: " + tag);
        }
        // Internal id 76, for R.layout.activity_hrcheck_by_vsmactivity.
        case  LAYOUT_ACTIVITYHRCHECKBYVSMACTIVITY: {
          if ("layout/activity_hrcheck_by_vsmactivity_0".equals(tag)) {
            return new ActivityHrcheckByVsmactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hrcheck_by_vsmactivity is invalid. Received: " + tag);
        }
        // Internal id 77, for R.layout.activity_hrchecking.
        case  LAYOUT_ACTIVITYHRCHECKING: {
          if ("layout/activity_hrchecking_0".equals(tag)) {
            return new ActivityHrcheckingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hrchecking is invalid. Received: " + tag);
        }
        // Internal id 78, for R.layout.activity_important_remind.
        case  LAYOUT_ACTIVITYIMPORTANTREMIND: {
          if ("layout/activity_important_remind_0".equals(tag)) {
            return new ActivityImportantRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_important_remind is invalid. Received: " + tag);
        }
        // Internal id 79, for R.layout.activity_income_withdrawal.
        case  LAYOUT_ACTIVITYINCOMEWITHDRAWAL: {
          if ("layout/activity_income_withdrawal_0".equals(tag)) {
            return new ActivityIncomeWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income_withdrawal is invalid. Received: " + tag);
        }
        // Internal id 80, for R.layout.activity_index_dial. fragment_common_index_dial is a
        // separate layout, id 150.
        case  LAYOUT_ACTIVITYINDEXDIAL: {
          if ("layout/activity_index_dial_0".equals(tag)) {
            return new ActivityIndexDialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_index_dial is invalid. Received: " + tag);
        }
        // Internal id 81, for R.layout.activity_invalid_upload_proof. The shorter upload_proof
        // tag, id 133, fails here.
        case  LAYOUT_ACTIVITYINVALIDUPLOADPROOF: {
          if ("layout/activity_invalid_upload_proof_0".equals(tag)) {
            return new ActivityInvalidUploadProofBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invalid_upload_proof is invalid. Received: " + tag);
        }
        // Internal id 82, for R.layout.activity_invoice_review.
        case  LAYOUT_ACTIVITYINVOICEREVIEW: {
          if ("layout/activity_invoice_review_0".equals(tag)) {
            return new ActivityInvoiceReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_review is invalid. Received: " + tag);
        }
        // Internal id 83, for R.layout.activity_invoice_status.
        case  LAYOUT_ACTIVITYINVOICESTATUS: {
          if ("layout/activity_invoice_status_0".equals(tag)) {
            return new ActivityInvoiceStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_status is invalid. Received: " + tag);
        }
        // Internal id 84, for R.layout.activity_leasing_policy.
        case  LAYOUT_ACTIVITYLEASINGPOLICY: {
          if ("layout/activity_leasing_policy_0".equals(tag)) {
            return new ActivityLeasingPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leasing_policy is invalid. Received: " + tag);
        }
        // Internal id 85, for R.layout.activity_login. Trace: the tag "layout/activity_login_0"
        // returns ActivityLoginBindingImpl; a null tag would already have thrown RuntimeException
        // before the switch.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Internal id 86, for R.layout.activity_long_sitting_remind.
        case  LAYOUT_ACTIVITYLONGSITTINGREMIND: {
          if ("layout/activity_long_sitting_remind_0".equals(tag)) {
            return new ActivityLongSittingRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_long_sitting_remind is invalid. Received: " + tag);
        }
        // Internal id 87, for R.layout.activity_main.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Internal id 88, for R.layout.activity_message.
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        // Internal id 89, for R.layout.activity_more.
        case  LAYOUT_ACTIVITYMORE: {
          if ("layout/activity_more_0".equals(tag)) {
            return new ActivityMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more is invalid. Received: " + tag);
        }
        // Internal id 90, for R.layout.activity_my_address.
        case  LAYOUT_ACTIVITYMYADDRESS: {
          if ("layout/activity_my_address_0".equals(tag)) {
            return new ActivityMyAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_address is invalid. Received: " + tag);
        }
        // Internal id 91, for R.layout.activity_my_appeal.
        case  LAYOUT_ACTIVITYMYAPPEAL: {
          if ("layout/activity_my_appeal_0".equals(tag)) {
            return new ActivityMyAppealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_appeal is invalid. Received: " + tag);
        }
        // Internal id 92, for R.layout.activity_my_collect.
        case  LAYOUT_ACTIVITYMYCOLLECT: {
          if ("layout/activity_my_collect_0".equals(tag)) {
            return new ActivityMyCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_collect is invalid. Received: " + tag);
        }
        // Internal id 93, for R.layout.activity_my_order.
        case  LAYOUT_ACTIVITYMYORDER: {
          if ("layout/activity_my_order_0".equals(tag)) {
            return new ActivityMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
        }
        // Internal id 94, for R.layout.activity_my_publish_order.
        case  LAYOUT_ACTIVITYMYPUBLISHORDER: {
          if ("layout/activity_my_publish_order_0".equals(tag)) {
            return new ActivityMyPublishOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_publish_order is invalid. Received: " + tag);
        }
        // Internal id 95, for R.layout.activity_my_return_order.
        case  LAYOUT_ACTIVITYMYRETURNORDER: {
          if ("layout/activity_my_return_order_0".equals(tag)) {
            return new ActivityMyReturnOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_return_order is invalid. Received: " + tag);
        }
        // Internal id 96, for R.layout.activity_not_disturb. This is separate from
        // activity_dndmode, id 58.
        case  LAYOUT_ACTIVITYNOTDISTURB: {
          if ("layout/activity_not_disturb_0".equals(tag)) {
            return new ActivityNotDisturbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_not_disturb is invalid. Received: " + tag);
        }
        // Internal id 97, for R.layout.activity_one_key_check.
        case  LAYOUT_ACTIVITYONEKEYCHECK: {
          if ("layout/activity_one_key_check_0".equals(tag)) {
            return new ActivityOneKeyCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_key_check is invalid. Received: " + tag);
        }
        // Internal id 98, for R.layout.activity_open_invoice.
        case  LAYOUT_ACTIVITYOPENINVOICE: {
          if ("layout/activity_open_invoice_0".equals(tag)) {
            return new ActivityOpenInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_invoice is invalid. Received: " + tag);
        }
        // Internal id 99, for R.layout.activity_order_des. The order_service_des tag, id 100,
        // throws here.
        case  LAYOUT_ACTIVITYORDERDES: {
          if ("layout/activity_order_des_0".equals(tag)) {
            return new ActivityOrderDesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_des is invalid. Received: " + tag);
        }
        // Internal id 100, for R.layout.activity_order_service_des.
        case  LAYOUT_ACTIVITYORDERSERVICEDES: {
          if ("layout/activity_order_service_des_0".equals(tag)) {
            return new ActivityOrderServiceDesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_service_des is invalid. Received: " + tag);
        }
        // Internal id 101, for R.layout.activity_ota_update.
        case  LAYOUT_ACTIVITYOTAUPDATE: {
          if ("layout/activity_ota_update_0".equals(tag)) {
            return new ActivityOtaUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ota_update is invalid. Received: " + tag);
        }
        // Internal id 102, for R.layout.activity_param_setting.
        case  LAYOUT_ACTIVITYPARAMSETTING: {
          if ("layout/activity_param_setting_0".equals(tag)) {
            return new ActivityParamSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_param_setting is invalid. Received: " + tag);
        }
        // Internal id 103, for R.layout.activity_people_services.
        case  LAYOUT_ACTIVITYPEOPLESERVICES: {
          if ("layout/activity_people_services_0".equals(tag)) {
            return new ActivityPeopleServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_people_services is invalid. Received: " + tag);
        }
        // Internal id 104, for R.layout.activity_personal_auth.
        case  LAYOUT_ACTIVITYPERSONALAUTH: {
          if ("layout/activity_personal_auth_0".equals(tag)) {
            return new ActivityPersonalAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_auth is invalid. Received: " + tag);
        }
        // Internal id 105, for R.layout.activity_problem_cal_back.
        case  LAYOUT_ACTIVITYPROBLEMCALBACK: {
          if ("layout/activity_problem_cal_back_0".equals(tag)) {
            return new ActivityProblemCalBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_problem_cal_back is invalid. Received: " + tag);
        }
        // Internal id 106, for R.layout.activity_problem_check.
        case  LAYOUT_ACTIVITYPROBLEMCHECK: {
          if ("layout/activity_problem_check_0".equals(tag)) {
            return new ActivityProblemCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_problem_check is invalid. Received: " + tag);
        }
        // Internal id 107, for R.layout.activity_publish_order_des.
        case  LAYOUT_ACTIVITYPUBLISHORDERDES: {
          if ("layout/activity_publish_order_des_0".equals(tag)) {
            return new ActivityPublishOrderDesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_order_des is invalid. Received: " + tag);
        }
        // Internal id 108, for R.layout.activity_publish_orders.
        case  LAYOUT_ACTIVITYPUBLISHORDERS: {
          if ("layout/activity_publish_orders_0".equals(tag)) {
            return new ActivityPublishOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_orders is invalid. Received: " + tag);
        }
        // Internal id 109, for R.layout.activity_publisher_home.
        case  LAYOUT_ACTIVITYPUBLISHERHOME: {
          if ("layout/activity_publisher_home_0".equals(tag)) {
            return new ActivityPublisherHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publisher_home is invalid. Received: " + tag);
        }
        // Internal id 110, for R.layout.activity_qrcode.
        case  LAYOUT_ACTIVITYQRCODE: {
          if ("layout/activity_qrcode_0".equals(tag)) {
            return new ActivityQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrcode is invalid. Received: " + tag);
        }
        // Internal id 111, for R.layout.activity_refund. The refund_and_returns tag, id 112, is
        // rejected here.
        case  LAYOUT_ACTIVITYREFUND: {
          if ("layout/activity_refund_0".equals(tag)) {
            return new ActivityRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund is invalid. Received: " + tag);
        }
        // Internal id 112, for R.layout.activity_refund_and_returns.
        case  LAYOUT_ACTIVITYREFUNDANDRETURNS: {
          if ("layout/activity_refund_and_returns_0".equals(tag)) {
            return new ActivityRefundAndReturnsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_and_returns is invalid. Received: " + tag);
        }
        // Internal id 113, for R.layout.activity_search_area.
        case  LAYOUT_ACTIVITYSEARCHAREA: {
          if ("layout/activity_search_area_0".equals(tag)) {
            return new ActivitySearchAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_area is invalid. Received: " + tag);
        }
        // Internal id 114, for R.layout.activity_search_goods.
        case  LAYOUT_ACTIVITYSEARCHGOODS: {
          if ("layout/activity_search_goods_0".equals(tag)) {
            return new ActivitySearchGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_goods is invalid. Received: " + tag);
        }
        // Internal id 115, for R.layout.activity_search_service.
        case  LAYOUT_ACTIVITYSEARCHSERVICE: {
          if ("layout/activity_search_service_0".equals(tag)) {
            return new ActivitySearchServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_service is invalid. Received: " + tag);
        }
        // Internal id 116, for R.layout.activity_select_city.
        case  LAYOUT_ACTIVITYSELECTCITY: {
          if ("layout/activity_select_city_0".equals(tag)) {
            return new ActivitySelectCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
        }
        // Internal id 117, for R.layout.activity_select_company.
        case  LAYOUT_ACTIVITYSELECTCOMPANY: {
          if ("layout/activity_select_company_0".equals(tag)) {
            return new ActivitySelectCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_company is invalid. Received: " + tag);
        }
        // Internal id 118, for R.layout.activity_select_village. fragment_near_village is id 161.
        case  LAYOUT_ACTIVITYSELECTVILLAGE: {
          if ("layout/activity_select_village_0".equals(tag)) {
            return new ActivitySelectVillageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_village is invalid. Received: " + tag);
        }
        // Internal id 119, for R.layout.activity_select_wifi.
        case  LAYOUT_ACTIVITYSELECTWIFI: {
          if ("layout/activity_select_wifi_0".equals(tag)) {
            return new ActivitySelectWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_wifi is invalid. Received: " + tag);
        }
        // Internal id 120, for R.layout.activity_service_appeal.
        case  LAYOUT_ACTIVITYSERVICEAPPEAL: {
          if ("layout/activity_service_appeal_0".equals(tag)) {
            return new ActivityServiceAppealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_appeal is invalid. Received: " + tag);
        }
        // Internal id 121, for R.layout.activity_servicer_home.
        case  LAYOUT_ACTIVITYSERVICERHOME: {
          if ("layout/activity_servicer_home_0".equals(tag)) {
            return new ActivityServicerHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_servicer_home is invalid. Received: " + tag);
        }
        // Internal id 122, for R.layout.activity_setting. setting_clock, id 123, fails the exact
        // test here.
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // Internal id 123, for R.layout.activity_setting_clock.
        case  LAYOUT_ACTIVITYSETTINGCLOCK: {
          if ("layout/activity_setting_clock_0".equals(tag)) {
            return new ActivitySettingClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_clock is invalid. Received: " + tag);
        }
        // Internal id 124, for R.layout.activity_shop_center.
        case  LAYOUT_ACTIVITYSHOPCENTER: {
          if ("layout/activity_shop_center_0".equals(tag)) {
            return new ActivityShopCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_center is invalid. Received: " + tag);
        }
        // Internal id 125, for R.layout.activity_shopping_cart.
        case  LAYOUT_ACTIVITYSHOPPINGCART: {
          if ("layout/activity_shopping_cart_0".equals(tag)) {
            return new ActivityShoppingCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_cart is invalid. Received: " + tag);
        }
        // Internal id 126, for R.layout.activity_show_online_pdf.
        case  LAYOUT_ACTIVITYSHOWONLINEPDF: {
          if ("layout/activity_show_online_pdf_0".equals(tag)) {
            return new ActivityShowOnlinePdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_online_pdf is invalid. Received: " + tag);
        }
        // Internal id 127, for R.layout.activity_sleep_check.
        case  LAYOUT_ACTIVITYSLEEPCHECK: {
          if ("layout/activity_sleep_check_0".equals(tag)) {
            return new ActivitySleepCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sleep_check is invalid. Received: " + tag);
        }
        // Internal id 128, for R.layout.activity_sleep_detection.
        case  LAYOUT_ACTIVITYSLEEPDETECTION: {
          if ("layout/activity_sleep_detection_0".equals(tag)) {
            return new ActivitySleepDetectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sleep_detection is invalid. Received: " + tag);
        }
        // Internal id 129, for R.layout.activity_system_message_des.
        case  LAYOUT_ACTIVITYSYSTEMMESSAGEDES: {
          if ("layout/activity_system_message_des_0".equals(tag)) {
            return new ActivitySystemMessageDesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_message_des is invalid. Received: " + tag);
        }
        // Internal id 130, for R.layout.activity_time_detection.
        case  LAYOUT_ACTIVITYTIMEDETECTION: {
          if ("layout/activity_time_detection_0".equals(tag)) {
            return new ActivityTimeDetectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_detection is invalid. Received: " + tag);
        }
        // Internal id 131, for R.layout.activity_time_slot.
        case  LAYOUT_ACTIVITYTIMESLOT: {
          if ("layout/activity_time_slot_0".equals(tag)) {
            return new ActivityTimeSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_slot is invalid. Received: " + tag);
        }
        // Internal id 132, for R.layout.activity_touch_protect.
        case  LAYOUT_ACTIVITYTOUCHPROTECT: {
          if ("layout/activity_touch_protect_0".equals(tag)) {
            return new ActivityTouchProtectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_touch_protect is invalid. Received: " + tag);
        }
        // Internal id 133, for R.layout.activity_upload_proof.
        case  LAYOUT_ACTIVITYUPLOADPROOF: {
          if ("layout/activity_upload_proof_0".equals(tag)) {
            return new ActivityUploadProofBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_proof is invalid. Received: " + tag);
        }
        // Internal id 134, for R.layout.activity_vip.
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        // Internal id 135, for R.layout.activity_vr_card.
        case  LAYOUT_ACTIVITYVRCARD: {
          if ("layout/activity_vr_card_0".equals(tag)) {
            return new ActivityVrCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vr_card is invalid. Received: " + tag);
        }
        // Internal id 136, for R.layout.activity_vsm_hrcheck.
        case  LAYOUT_ACTIVITYVSMHRCHECK: {
          if ("layout/activity_vsm_hrcheck_0".equals(tag)) {
            return new ActivityVsmHrcheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vsm_hrcheck is invalid. Received: " + tag);
        }
        // Internal id 137, for R.layout.activity_watch_dial_des.
        case  LAYOUT_ACTIVITYWATCHDIALDES: {
          if ("layout/activity_watch_dial_des_0".equals(tag)) {
            return new ActivityWatchDialDesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_watch_dial_des is invalid. Received: " + tag);
        }
        // Internal id 138, the last activity layout, for R.layout.activity_watch_ecgchecking.
        case  LAYOUT_ACTIVITYWATCHECGCHECKING: {
          if ("layout/activity_watch_ecgchecking_0".equals(tag)) {
            return new ActivityWatchEcgcheckingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_watch_ecgchecking is invalid. Received: " + tag);
        }
        // Internal id 139, the first fragment layout, for R.layout.fragment_all_comment. Fragment
        // cases follow the same tag rule as activities.
        case  LAYOUT_FRAGMENTALLCOMMENT: {
          if ("layout/fragment_all_comment_0".equals(tag)) {
            return new FragmentAllCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_comment is invalid. Received: " + tag);
        }
        // Internal id 140, for R.layout.fragment_approval_result.
        case  LAYOUT_FRAGMENTAPPROVALRESULT: {
          if ("layout/fragment_approval_result_0".equals(tag)) {
            return new FragmentApprovalResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_approval_result is invalid. Received: " + tag);
        }
        // Internal id 141, for R.layout.fragment_common_bo. The _day, _month, _week and _year
        // variants are ids 142 to 145, and each needs its own tag.
        case  LAYOUT_FRAGMENTCOMMONBO: {
          if ("layout/fragment_common_bo_0".equals(tag)) {
            return new FragmentCommonBoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_bo is invalid. Received: " + tag);
        }
        // Internal id 142, for R.layout.fragment_common_bo_day. The plain fragment_common_bo tag
        // throws here.
        case  LAYOUT_FRAGMENTCOMMONBODAY: {
          if ("layout/fragment_common_bo_day_0".equals(tag)) {
            return new FragmentCommonBoDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_bo_day is invalid. Received: " + tag);
        }
        // Internal id 143, for R.layout.fragment_common_bo_month.
        case  LAYOUT_FRAGMENTCOMMONBOMONTH: {
          if ("layout/fragment_common_bo_month_0".equals(tag)) {
            return new FragmentCommonBoMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_bo_month is invalid. Received: " + tag);
        }
        // Internal id 144, for R.layout.fragment_common_bo_week.
        case  LAYOUT_FRAGMENTCOMMONBOWEEK: {
          if ("layout/fragment_common_bo_week_0".equals(tag)) {
            return new FragmentCommonBoWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_bo_week is invalid. Received: " + tag);
        }
        // Internal id 145, for R.layout.fragment_common_bo_year.
        case  LAYOUT_FRAGMENTCOMMONBOYEAR: {
          if ("layout/fragment_common_bo_year_0".equals(tag)) {
            return new FragmentCommonBoYearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_bo_year is invalid. Received: " + tag);
        }
        // Internal id 146, for R.layout.fragment_common_bp.
        case  LAYOUT_FRAGMENTCOMMONBP: {
          if ("layout/fragment_common_bp_0".equals(tag)) {
            return new FragmentCommonBpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_bp is invalid. Received: " + tag);
        }
        // Internal id 147, for R.layout.fragment_common_bs.
        case  LAYOUT_FRAGMENTCOMMONBS: {
          if ("layout/fragment_common_bs_0".equals(tag)) {
            return new FragmentCommonBsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_bs is invalid. Received: " + tag);
        }
        // Internal id 148, for R.layout.fragment_common_guide.
        case  LAYOUT_FRAGMENTCOMMONGUIDE: {
          if ("layout/fragment_common_guide_0".equals(tag)) {
            return new FragmentCommonGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_guide is invalid. Received: " + tag);
        }
        // Internal id 149, for R.layout.fragment_common_hr.
        case  LAYOUT_FRAGMENTCOMMONHR: {
          if ("layout/fragment_common_hr_0".equals(tag)) {
            return new FragmentCommonHrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_hr is invalid. Received: " + tag);
        }
        // Internal id 150, for R.layout.fragment_common_index_dial.
        case  LAYOUT_FRAGMENTCOMMONINDEXDIAL: {
          if ("layout/fragment_common_index_dial_0".equals(tag)) {
            return new FragmentCommonIndexDialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_index_dial is invalid. Received: " + tag);
        }
        // Internal id 151, for R.layout.fragment_common_message.
        case  LAYOUT_FRAGMENTCOMMONMESSAGE: {
          if ("layout/fragment_common_message_0".equals(tag)) {
            return new FragmentCommonMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_message is invalid. Received: " + tag);
        }
        // Internal id 152, for R.layout.fragment_common_record.
        case  LAYOUT_FRAGMENTCOMMONRECORD: {
          if ("layout/fragment_common_record_0".equals(tag)) {
            return new FragmentCommonRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_record is invalid. Received: " + tag);
        }
        // Internal id 153, for R.layout.fragment_common_rv.
        case  LAYOUT_FRAGMENTCOMMONRV: {
          if ("layout/fragment_common_rv_0".equals(tag)) {
            return new FragmentCommonRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_rv is invalid. Received: " + tag);
        }
        // Internal id 154, for R.layout.fragment_common_shop_backup. fragment_shop_backup is a
        // separate entry, id 165.
        case  LAYOUT_FRAGMENTCOMMONSHOPBACKUP: {
          if ("layout/fragment_common_shop_backup_0".equals(tag)) {
            return new FragmentCommonShopBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_shop_backup is invalid. Received: " + tag);
        }
        // Internal id 155, for R.layout.fragment_device.
        case  LAYOUT_FRAGMENTDEVICE: {
          if ("layout/fragment_device_0".equals(tag)) {
            return new FragmentDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
        }
        // Internal id 156, for R.layout.fragment_good_des.
        case  LAYOUT_FRAGMENTGOODDES: {
          if ("layout/fragment_good_des_0".equals(tag)) {
            return new FragmentGoodDesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_good_des is invalid. Received: " + tag);
        }
        // Internal id 157, for R.layout.fragment_health.
        case  LAYOUT_FRAGMENTHEALTH: {
          if ("layout/fragment_health_0".equals(tag)) {
            return new FragmentHealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health is invalid. Received: " + tag);
        }
        // Internal id 158, for R.layout.fragment_history.
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        // Internal id 159, for R.layout.fragment_input_apply.
        case  LAYOUT_FRAGMENTINPUTAPPLY: {
          if ("layout/fragment_input_apply_0".equals(tag)) {
            return new FragmentInputApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input_apply is invalid. Received: " + tag);
        }
        // Internal id 160, for R.layout.fragment_mine.
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // Internal id 161, for R.layout.fragment_near_village.
        case  LAYOUT_FRAGMENTNEARVILLAGE: {
          if ("layout/fragment_near_village_0".equals(tag)) {
            return new FragmentNearVillageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_near_village is invalid. Received: " + tag);
        }
        // Internal id 162, for R.layout.fragment_result. The result_service tag, id 163, throws
        // here.
        case  LAYOUT_FRAGMENTRESULT: {
          if ("layout/fragment_result_0".equals(tag)) {
            return new FragmentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
        }
        // Internal id 163, for R.layout.fragment_result_service.
        case  LAYOUT_FRAGMENTRESULTSERVICE: {
          if ("layout/fragment_result_service_0".equals(tag)) {
            return new FragmentResultServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result_service is invalid. Received: " + tag);
        }
        // Internal id 164, for R.layout.fragment_shop.
        case  LAYOUT_FRAGMENTSHOP: {
          if ("layout/fragment_shop_0".equals(tag)) {
            return new FragmentShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
        }
        // Internal id 165, for R.layout.fragment_shop_backup.
        case  LAYOUT_FRAGMENTSHOPBACKUP: {
          if ("layout/fragment_shop_backup_0".equals(tag)) {
            return new FragmentShopBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_backup is invalid. Received: " + tag);
        }
        // Internal id 166, for R.layout.layout_bo_day. It is the first of the sixteen layout_
        // cases, which are matched exactly like the others.
        case  LAYOUT_LAYOUTBODAY: {
          if ("layout/layout_bo_day_0".equals(tag)) {
            return new LayoutBoDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bo_day is invalid. Received: " + tag);
        }
        // Internal id 167, for R.layout.layout_bo_month.
        case  LAYOUT_LAYOUTBOMONTH: {
          if ("layout/layout_bo_month_0".equals(tag)) {
            return new LayoutBoMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bo_month is invalid. Received: " + tag);
        }
        // Internal id 168, for R.layout.layout_bo_week.
        case  LAYOUT_LAYOUTBOWEEK: {
          if ("layout/layout_bo_week_0".equals(tag)) {
            return new LayoutBoWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bo_week is invalid. Received: " + tag);
        }
        // Internal id 169, for R.layout.layout_bo_year.
        case  LAYOUT_LAYOUTBOYEAR: {
          if ("layout/layout_bo_year_0".equals(tag)) {
            return new LayoutBoYearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bo_year is invalid. Received: " + tag);
        }
        // Internal id 170, for R.layout.layout_bp_day. A layout_bo_day tag arriving here throws.
        case  LAYOUT_LAYOUTBPDAY: {
          if ("layout/layout_bp_day_0".equals(tag)) {
            return new LayoutBpDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bp_day is invalid. Received: " + tag);
        }
        // Internal id 171, for R.layout.layout_bp_month.
        case  LAYOUT_LAYOUTBPMONTH: {
          if ("layout/layout_bp_month_0".equals(tag)) {
            return new LayoutBpMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bp_month is invalid. Received: " + tag);
        }
        // Internal id 172, for R.layout.layout_bp_week.
        case  LAYOUT_LAYOUTBPWEEK: {
          if ("layout/layout_bp_week_0".equals(tag)) {
            return new LayoutBpWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bp_week is invalid. Received: " + tag);
        }
        // Internal id 173, for R.layout.layout_bp_year.
        case  LAYOUT_LAYOUTBPYEAR: {
          if ("layout/layout_bp_year_0".equals(tag)) {
            return new LayoutBpYearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bp_year is invalid. Received: " + tag);
        }
        // Internal id 174, for R.layout.layout_bs_day.
        case  LAYOUT_LAYOUTBSDAY: {
          if ("layout/layout_bs_day_0".equals(tag)) {
            return new LayoutBsDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bs_day is invalid. Received: " + tag);
        }
        // Internal id 175, for R.layout.layout_bs_month.
        case  LAYOUT_LAYOUTBSMONTH: {
          if ("layout/layout_bs_month_0".equals(tag)) {
            return new LayoutBsMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bs_month is invalid. Received: " + tag);
        }
        // Internal id 176, for R.layout.layout_bs_week.
        case  LAYOUT_LAYOUTBSWEEK: {
          if ("layout/layout_bs_week_0".equals(tag)) {
            return new LayoutBsWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bs_week is invalid. Received: " + tag);
        }
        // Internal id 177, for R.layout.layout_bs_year.
        case  LAYOUT_LAYOUTBSYEAR: {
          if ("layout/layout_bs_year_0".equals(tag)) {
            return new LayoutBsYearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bs_year is invalid. Received: " + tag);
        }
        // Internal id 178, for R.layout.layout_hr_day.
        case  LAYOUT_LAYOUTHRDAY: {
          if ("layout/layout_hr_day_0".equals(tag)) {
            return new LayoutHrDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hr_day is invalid. Received: " + tag);
        }
        // Internal id 179, for R.layout.layout_hr_month.
        case  LAYOUT_LAYOUTHRMONTH: {
          if ("layout/layout_hr_month_0".equals(tag)) {
            return new LayoutHrMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hr_month is invalid. Received: " + tag);
        }
        // Internal id 180, for R.layout.layout_hr_week.
        case  LAYOUT_LAYOUTHRWEEK: {
          if ("layout/layout_hr_week_0".equals(tag)) {
            return new LayoutHrWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hr_week is invalid. Received: " + tag);
        }
        // Internal id 181, the highest, for R.layout.layout_hr_year.
        case  LAYOUT_LAYOUTHRYEAR: {
          if ("layout/layout_hr_year_0".equals(tag)) {
            return new LayoutHrYearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hr_year is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because every case either returns or throws. Ids from
    // other modules' layouts end here.
    return null;
  }

  /**
   * Overload for layouts bound from several root views. It returns null for a null or empty array
   * and for an unregistered id. For a registered id it requires views[0] to have a non-null tag,
   * and otherwise throws RuntimeException. The switch below lists no labels, so every path that
   * passes the tag check also returns null; for example, R.layout.activity_main with a tagged
   * first view gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before the lookup, so views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same miss value 0 as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; later array elements are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup, from tag string to R.layout id. A null tag or an unknown tag returns 0. For
   * example, "layout/activity_login_0" returns R.layout.activity_login, while
   * "layout/activity_ecgdetail_0" returns 0, because only the layout-land form is registered.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first; HashMap itself accepts null keys.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its static initializer, so the 181-entry
    // map is built on the first getLayoutId call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is boxed, so the null test must happen before unboxing to int; otherwise an
    // unknown tag would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a small integer id to its property name. Ids 0 through 9 are registered; any other value,
   * including negative ones, returns null, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list with two newly built mappers on each call: first the one from
   * androidx.databinding.library.baseAdapters, then the one from com.chad.library. The capacity of
   * 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * The ten names are held in a nested class, so they are filled on the first convertBrIdToString
   * call and not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 10 matches the ten puts for keys 0 to 9, so the array does not grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Key 0 is "_all"; the remaining keys 1 to 9 follow in alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountSafeViewModel");
      sKeys.put(2, "click");
      sKeys.put(3, "commonBPViewModel");
      sKeys.put(4, "commonBSViewModel");
      sKeys.put(5, "editProfileViewModel");
      sKeys.put(6, "friendViewModel");
      sKeys.put(7, "hrCheckViewModel");
      sKeys.put(8, "loginViewModel");
      // The highest key is 9; convertBrIdToString(10) returns null.
      sKeys.put(9, "vm");
    }
  }

  /**
   * Tag-to-layout map read by getLayoutId. Each key has to be the same string that the matching
   * getDataBinder case compares against; otherwise getLayoutId and getDataBinder would disagree
   * about which tag belongs to a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With a requested capacity of 181, HashMap rounds the table up to 256 slots, giving a resize
     * threshold of 192 at the default load factor of 0.75. The 181 puts stay below that, so the
     * map is never rehashed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(181);

    static {
      // Key order here follows the internal id order, but HashMap ignores insertion order; only
      // the key strings matter.
      sKeys.put("layout/activity_abnormal_bo_0", R.layout.activity_abnormal_bo);
      sKeys.put("layout/activity_abnormal_bp_0", R.layout.activity_abnormal_bp);
      sKeys.put("layout/activity_abnormal_tp_0", R.layout.activity_abnormal_tp);
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_access_card_0", R.layout.activity_access_card);
      sKeys.put("layout/activity_account_safe_0", R.layout.activity_account_safe);
      sKeys.put("layout/activity_address_des_0", R.layout.activity_address_des);
      sKeys.put("layout/activity_adjust_param_0", R.layout.activity_adjust_param);
      sKeys.put("layout/activity_adjust_param_fnactivity_0", R.layout.activity_adjust_param_fnactivity);
      sKeys.put("layout/activity_after_policy_0", R.layout.activity_after_policy);
      sKeys.put("layout/activity_after_sales_0", R.layout.activity_after_sales);
      sKeys.put("layout/activity_after_sales_handle_0", R.layout.activity_after_sales_handle);
      sKeys.put("layout/activity_aianalysis_report_0", R.layout.activity_aianalysis_report);
      sKeys.put("layout/activity_alarm_clock_0", R.layout.activity_alarm_clock);
      sKeys.put("layout/activity_alarm_setting_0", R.layout.activity_alarm_setting);
      sKeys.put("layout/activity_alarm_setting_by_vsmactivity_0", R.layout.activity_alarm_setting_by_vsmactivity);
      sKeys.put("layout/activity_alipay_account_0", R.layout.activity_alipay_account);
      sKeys.put("layout/activity_appeal_des_0", R.layout.activity_appeal_des);
      sKeys.put("layout/activity_apply_community_0", R.layout.activity_apply_community);
      sKeys.put("layout/activity_area_0", R.layout.activity_area);
      sKeys.put("layout/activity_auth_binding_0", R.layout.activity_auth_binding);
      sKeys.put("layout/activity_basic_param_0", R.layout.activity_basic_param);
      sKeys.put("layout/activity_bind_store_0", R.layout.activity_bind_store);
      sKeys.put("layout/activity_binding_account_0", R.layout.activity_binding_account);
      sKeys.put("layout/activity_binding_address_0", R.layout.activity_binding_address);
      sKeys.put("layout/activity_bo_setting_0", R.layout.activity_bo_setting);
      sKeys.put("layout/activity_bocheck_0", R.layout.activity_bocheck);
      sKeys.put("layout/activity_bochecking_0", R.layout.activity_bochecking);
      sKeys.put("layout/activity_bpadjust_0", R.layout.activity_bpadjust);
      sKeys.put("layout/activity_bpadjusting_0", R.layout.activity_bpadjusting);
      sKeys.put("layout/activity_bpcheck_0", R.layout.activity_bpcheck);
      sKeys.put("layout/activity_bpchecking_0", R.layout.activity_bpchecking);
      sKeys.put("layout/activity_breath_check_0", R.layout.activity_breath_check);
      sKeys.put("layout/activity_bsadjust_0", R.layout.activity_bsadjust);
      sKeys.put("layout/activity_bsadjusting_0", R.layout.activity_bsadjusting);
      sKeys.put("layout/activity_bscheck_0", R.layout.activity_bscheck);
      sKeys.put("layout/activity_bschecking_0", R.layout.activity_bschecking);
      sKeys.put("layout/activity_bshistory_record_0", R.layout.activity_bshistory_record);
      sKeys.put("layout/activity_cancel_service_0", R.layout.activity_cancel_service);
      sKeys.put("layout/activity_card_0", R.layout.activity_card);
      sKeys.put("layout/activity_card_package_0", R.layout.activity_card_package);
      sKeys.put("layout/activity_check_logistics_0", R.layout.activity_check_logistics);
      sKeys.put("layout/activity_code_0", R.layout.activity_code);
      sKeys.put("layout/activity_commit_0", R.layout.activity_commit);
      sKeys.put("layout/activity_commit_rv_0", R.layout.activity_commit_rv);
      sKeys.put("layout/activity_commit_service_0", R.layout.activity_commit_service);
      sKeys.put("layout/activity_common_modify_0", R.layout.activity_common_modify);
      sKeys.put("layout/activity_common_verify_0", R.layout.activity_common_verify);
      sKeys.put("layout/activity_confirm_order_0", R.layout.activity_confirm_order);
      sKeys.put("layout/activity_contacts_0", R.layout.activity_contacts);
      sKeys.put("layout/activity_device_about_0", R.layout.activity_device_about);
      sKeys.put("layout/activity_device_about_by_fnactivity_0", R.layout.activity_device_about_by_fnactivity);
      sKeys.put("layout/activity_device_add_0", R.layout.activity_device_add);
      sKeys.put("layout/activity_device_bind_address_0", R.layout.activity_device_bind_address);
      sKeys.put("layout/activity_device_binding_0", R.layout.activity_device_binding);
      sKeys.put("layout/activity_device_logout_0", R.layout.activity_device_logout);
      sKeys.put("layout/activity_device_setting_0", R.layout.activity_device_setting);
      sKeys.put("layout/activity_dndmode_0", R.layout.activity_dndmode);
      sKeys.put("layout/activity_ecgayalyse_0", R.layout.activity_ecgayalyse);
      sKeys.put("layout/activity_ecgcheck_0", R.layout.activity_ecgcheck);
      sKeys.put("layout/activity_ecgchecking_0", R.layout.activity_ecgchecking);
      // The only key with the layout-land prefix. Its value is the same plain
      // R.layout.activity_ecgdetail id that the static block registers under internal id 62.
      sKeys.put("layout-land/activity_ecgdetail_0", R.layout.activity_ecgdetail);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_env_param_0", R.layout.activity_env_param);
      sKeys.put("layout/activity_friend_0", R.layout.activity_friend);
      sKeys.put("layout/activity_global_dialog_0", R.layout.activity_global_dialog);
      sKeys.put("layout/activity_goods_des_0", R.layout.activity_goods_des);
      sKeys.put("layout/activity_goods_type_0", R.layout.activity_goods_type);
      sKeys.put("layout/activity_heal_data_cloud_0", R.layout.activity_heal_data_cloud);
      sKeys.put("layout/activity_health_message_des_0", R.layout.activity_health_message_des);
      sKeys.put("layout/activity_health_record_0", R.layout.activity_health_record);
      sKeys.put("layout/activity_history_record_0", R.layout.activity_history_record);
      sKeys.put("layout/activity_history_record2_0", R.layout.activity_history_record2);
      sKeys.put("layout/activity_hr_setting_0", R.layout.activity_hr_setting);
      sKeys.put("layout/activity_hrcheck_0", R.layout.activity_hrcheck);
      sKeys.put("layout/activity_hrcheck_by_vsmactivity_0", R.layout.activity_hrcheck_by_vsmactivity);
      sKeys.put("layout/activity_hrchecking_0", R.layout.activity_hrchecking);
      sKeys.put("layout/activity_important_remind_0", R.layout.activity_important_remind);
      sKeys.put("layout/activity_income_withdrawal_0", R.layout.activity_income_withdrawal);
      sKeys.put("layout/activity_index_dial_0", R.layout.activity_index_dial);
      sKeys.put("layout/activity_invalid_upload_proof_0", R.layout.activity_invalid_upload_proof);
      sKeys.put("layout/activity_invoice_review_0", R.layout.activity_invoice_review);
      sKeys.put("layout/activity_invoice_status_0", R.layout.activity_invoice_status);
      sKeys.put("layout/activity_leasing_policy_0", R.layout.activity_leasing_policy);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_long_sitting_remind_0", R.layout.activity_long_sitting_remind);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_more_0", R.layout.activity_more);
      sKeys.put("layout/activity_my_address_0", R.layout.activity_my_address);
      sKeys.put("layout/activity_my_appeal_0", R.layout.activity_my_appeal);
      sKeys.put("layout/activity_my_collect_0", R.layout.activity_my_collect);
      sKeys.put("layout/activity_my_order_0", R.layout.activity_my_order);
      sKeys.put("layout/activity_my_publish_order_0", R.layout.activity_my_publish_order);
      sKeys.put("layout/activity_my_return_order_0", R.layout.activity_my_return_order);
      sKeys.put("layout/activity_not_disturb_0", R.layout.activity_not_disturb);
      sKeys.put("layout/activity_one_key_check_0", R.layout.activity_one_key_check);
      sKeys.put("layout/activity_open_invoice_0", R.layout.activity_open_invoice);
      sKeys.put("layout/activity_order_des_0", R.layout.activity_order_des);
      sKeys.put("layout/activity_order_service_des_0", R.layout.activity_order_service_des);
      sKeys.put("layout/activity_ota_update_0", R.layout.activity_ota_update);
      sKeys.put("layout/activity_param_setting_0", R.layout.activity_param_setting);
      sKeys.put("layout/activity_people_services_0", R.layout.activity_people_services);
      sKeys.put("layout/activity_personal_auth_0", R.layout.activity_personal_auth);
      sKeys.put("layout/activity_problem_cal_back_0", R.layout.activity_problem_cal_back);
      sKeys.put("layout/activity_problem_check_0", R.layout.activity_problem_check);
      sKeys.put("layout/activity_publish_order_des_0", R.layout.activity_publish_order_des);
      sKeys.put("layout/activity_publish_orders_0", R.layout.activity_publish_orders);
      sKeys.put("layout/activity_publisher_home_0", R.layout.activity_publisher_home);
      sKeys.put("layout/activity_qrcode_0", R.layout.activity_qrcode);
      sKeys.put("layout/activity_refund_0", R.layout.activity_refund);
      sKeys.put("layout/activity_refund_and_returns_0", R.layout.activity_refund_and_returns);
      sKeys.put("layout/activity_search_area_0", R.layout.activity_search_area);
      sKeys.put("layout/activity_search_goods_0", R.layout.activity_search_goods);
      sKeys.put("layout/activity_search_service_0", R.layout.activity_search_service);
      sKeys.put("layout/activity_select_city_0", R.layout.activity_select_city);
      sKeys.put("layout/activity_select_company_0", R.layout.activity_select_company);
      sKeys.put("layout/activity_select_village_0", R.layout.activity_select_village);
      sKeys.put("layout/activity_select_wifi_0", R.layout.activity_select_wifi);
      sKeys.put("layout/activity_service_appeal_0", R.layout.activity_service_appeal);
      sKeys.put("layout/activity_servicer_home_0", R.layout.activity_servicer_home);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_setting_clock_0", R.layout.activity_setting_clock);
      sKeys.put("layout/activity_shop_center_0", R.layout.activity_shop_center);
      sKeys.put("layout/activity_shopping_cart_0", R.layout.activity_shopping_cart);
      sKeys.put("layout/activity_show_online_pdf_0", R.layout.activity_show_online_pdf);
      sKeys.put("layout/activity_sleep_check_0", R.layout.activity_sleep_check);
      sKeys.put("layout/activity_sleep_detection_0", R.layout.activity_sleep_detection);
      sKeys.put("layout/activity_system_message_des_0", R.layout.activity_system_message_des);
      sKeys.put("layout/activity_time_detection_0", R.layout.activity_time_detection);
      sKeys.put("layout/activity_time_slot_0", R.layout.activity_time_slot);
      sKeys.put("layout/activity_touch_protect_0", R.layout.activity_touch_protect);
      sKeys.put("layout/activity_upload_proof_0", R.layout.activity_upload_proof);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_vr_card_0", R.layout.activity_vr_card);
      sKeys.put("layout/activity_vsm_hrcheck_0", R.layout.activity_vsm_hrcheck);
      sKeys.put("layout/activity_watch_dial_des_0", R.layout.activity_watch_dial_des);
      sKeys.put("layout/activity_watch_ecgchecking_0", R.layout.activity_watch_ecgchecking);
      // Fragment tags share the "layout/" prefix with activity tags and live in the same map.
      sKeys.put("layout/fragment_all_comment_0", R.layout.fragment_all_comment);
      sKeys.put("layout/fragment_approval_result_0", R.layout.fragment_approval_result);
      sKeys.put("layout/fragment_common_bo_0", R.layout.fragment_common_bo);
      sKeys.put("layout/fragment_common_bo_day_0", R.layout.fragment_common_bo_day);
      sKeys.put("layout/fragment_common_bo_month_0", R.layout.fragment_common_bo_month);
      sKeys.put("layout/fragment_common_bo_week_0", R.layout.fragment_common_bo_week);
      sKeys.put("layout/fragment_common_bo_year_0", R.layout.fragment_common_bo_year);
      sKeys.put("layout/fragment_common_bp_0", R.layout.fragment_common_bp);
      sKeys.put("layout/fragment_common_bs_0", R.layout.fragment_common_bs);
      sKeys.put("layout/fragment_common_guide_0", R.layout.fragment_common_guide);
      sKeys.put("layout/fragment_common_hr_0", R.layout.fragment_common_hr);
      sKeys.put("layout/fragment_common_index_dial_0", R.layout.fragment_common_index_dial);
      sKeys.put("layout/fragment_common_message_0", R.layout.fragment_common_message);
      sKeys.put("layout/fragment_common_record_0", R.layout.fragment_common_record);
      sKeys.put("layout/fragment_common_rv_0", R.layout.fragment_common_rv);
      sKeys.put("layout/fragment_common_shop_backup_0", R.layout.fragment_common_shop_backup);
      sKeys.put("layout/fragment_device_0", R.layout.fragment_device);
      sKeys.put("layout/fragment_good_des_0", R.layout.fragment_good_des);
      sKeys.put("layout/fragment_health_0", R.layout.fragment_health);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_input_apply_0", R.layout.fragment_input_apply);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_near_village_0", R.layout.fragment_near_village);
      sKeys.put("layout/fragment_result_0", R.layout.fragment_result);
      sKeys.put("layout/fragment_result_service_0", R.layout.fragment_result_service);
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
      sKeys.put("layout/fragment_shop_backup_0", R.layout.fragment_shop_backup);
      // The sixteen layout_ tags close the map, bringing the total to 181, the same count as
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/layout_bo_day_0", R.layout.layout_bo_day);
      sKeys.put("layout/layout_bo_month_0", R.layout.layout_bo_month);
      sKeys.put("layout/layout_bo_week_0", R.layout.layout_bo_week);
      sKeys.put("layout/layout_bo_year_0", R.layout.layout_bo_year);
      sKeys.put("layout/layout_bp_day_0", R.layout.layout_bp_day);
      sKeys.put("layout/layout_bp_month_0", R.layout.layout_bp_month);
      sKeys.put("layout/layout_bp_week_0", R.layout.layout_bp_week);
      sKeys.put("layout/layout_bp_year_0", R.layout.layout_bp_year);
      sKeys.put("layout/layout_bs_day_0", R.layout.layout_bs_day);
      sKeys.put("layout/layout_bs_month_0", R.layout.layout_bs_month);
      sKeys.put("layout/layout_bs_week_0", R.layout.layout_bs_week);
      sKeys.put("layout/layout_bs_year_0", R.layout.layout_bs_year);
      sKeys.put("layout/layout_hr_day_0", R.layout.layout_hr_day);
      sKeys.put("layout/layout_hr_month_0", R.layout.layout_hr_month);
      sKeys.put("layout/layout_hr_week_0", R.layout.layout_hr_week);
      // A duplicate key would silently replace the earlier value and leave the map with fewer than
      // 181 entries.
      sKeys.put("layout/layout_hr_year_0", R.layout.layout_hr_year);
    }
  }
}

/*
 * Declares the Dagger component tree that Hilt uses to supply objects to the application, its
 * services, activities, fragments, views and ViewModels, with one nested component class per
 * lifecycle. SingletonC is the root @Component, and each builder module at the end names one child
 * subcomponent and binds that child's Builder to Hilt's builder interface; this is how a parent
 * hands out the factory for its children. The chain runs from SingletonC to ActivityRetainedC and
 * ServiceC, from ActivityRetainedC to ActivityC and ViewModelC, from ActivityC to FragmentC and
 * ViewC, and from FragmentC to ViewWithFragmentC. Each component also implements the
 * _GeneratedInjector interfaces of the classes it injects and the entry points through which
 * Hilt's component managers fetch the next builder down. As a result, a child component can only
 * be built once its parent exists.
 */
package com.qualavo.health.app;

import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import com.qualavo.health.MainActivity_GeneratedInjector;
import com.qualavo.health.MainViewModel_HiltModules;
import com.qualavo.health.di.NetworkModule;
import com.qualavo.health.di.PersistenceModule;
import com.qualavo.health.repository.vm.CommonGetViewModel_HiltModules;
import com.qualavo.health.repository.vm.MessageCommonViewModel_HiltModules;
import com.qualavo.health.repository.vm.OSSViewModel_HiltModules;
import com.qualavo.health.repository.vm.OrderCommonViewModel_HiltModules;
import com.qualavo.health.repository.vm.PayViewModel_HiltModules;
import com.qualavo.health.repository.vm.UserInfoViewModel_HiltModules;
import com.qualavo.health.ui.device.DeviceFragment_GeneratedInjector;
import com.qualavo.health.ui.device.DeviceViewModel_HiltModules;
import com.qualavo.health.ui.device.about.DeviceAboutActivity_GeneratedInjector;
import com.qualavo.health.ui.device.about.DeviceAboutByFNActivity_GeneratedInjector;
import com.qualavo.health.ui.device.about.DeviceAboutByFNViewModel_HiltModules;
import com.qualavo.health.ui.device.about.DeviceAboutViewModel_HiltModules;
import com.qualavo.health.ui.device.about.OtaUpdateActivity_GeneratedInjector;
import com.qualavo.health.ui.device.about.OtaUpdateViewModel_HiltModules;
import com.qualavo.health.ui.device.about.TouchProtectActivity_GeneratedInjector;
import com.qualavo.health.ui.device.adjust.AdjustParamActivity_GeneratedInjector;
import com.qualavo.health.ui.device.adjust.AdjustParamFNActivity_GeneratedInjector;
import com.qualavo.health.ui.device.hmb.AlarmSettingActivity_GeneratedInjector;
import com.qualavo.health.ui.device.hmb.AlarmSettingViewModel_HiltModules;
import com.qualavo.health.ui.device.hmb.BasicParamActivity_GeneratedInjector;
import com.qualavo.health.ui.device.hmb.EnvParamActivity_GeneratedInjector;
import com.qualavo.health.ui.device.problem.ProblemCheckActivity_GeneratedInjector;
import com.qualavo.health.ui.device.problem.ProblemCheckViewModel_HiltModules;
import com.qualavo.health.ui.device.search.DeviceAddActivity_GeneratedInjector;
import com.qualavo.health.ui.device.search.DeviceAddViewModel_HiltModules;
import com.qualavo.health.ui.device.search.DeviceBindingActivity_GeneratedInjector;
import com.qualavo.health.ui.device.search.SearchDeviceActivity_GeneratedInjector;
import com.qualavo.health.ui.device.search.SearchDeviceViewModel_HiltModules;
import com.qualavo.health.ui.device.search.SelectWifiActivity_GeneratedInjector;
import com.qualavo.health.ui.device.search.guide.CommonGuideFragment_GeneratedInjector;
import com.qualavo.health.ui.device.search.guide.GuideCommonViewModel_HiltModules;
import com.qualavo.health.ui.device.search.guide.SearchGuideActivity_GeneratedInjector;
import com.qualavo.health.ui.device.search.guide.SearchGuideViewModel_HiltModules;
import com.qualavo.health.ui.device.setting.DeviceSettingActivity_GeneratedInjector;
import com.qualavo.health.ui.device.setting.DeviceSettingViewModel_HiltModules;
import com.qualavo.health.ui.device.vsm.AlarmSettingByVSMActivity_GeneratedInjector;
import com.qualavo.health.ui.device.vsm.ParamSettingActivity_GeneratedInjector;
import com.qualavo.health.ui.device.watch.BoSettingActivity_GeneratedInjector;
import com.qualavo.health.ui.device.watch.ContactsActivity_GeneratedInjector;
import com.qualavo.health.ui.device.watch.DNDModeActivity_GeneratedInjector;
import com.qualavo.health.ui.device.watch.HrSettingActivity_GeneratedInjector;
import com.qualavo.health.ui.device.watch.LongSittingRemindActivity_GeneratedInjector;
import com.qualavo.health.ui.device.watch.MoreActivity_GeneratedInjector;
import com.qualavo.health.ui.device.watch.MoreViewModel_HiltModules;
import com.qualavo.health.ui.health.HealthFragment_GeneratedInjector;
import com.qualavo.health.ui.health.HealthViewModel_HiltModules;
import com.qualavo.health.ui.health.bo.BOCheckActivity_GeneratedInjector;
import com.qualavo.health.ui.health.bo.BOCheckViewModel_HiltModules;
import com.qualavo.health.ui.health.bo.CommonBOViewModel_HiltModules;
import com.qualavo.health.ui.health.bo.fragment.BOMonthRecordFragment_GeneratedInjector;
import com.qualavo.health.ui.health.bp.CommonBPViewModel_HiltModules;
import com.qualavo.health.ui.health.bp.adjust.BPAdjustActivity_GeneratedInjector;
import com.qualavo.health.ui.health.bp.adjust.BPAdjustViewModel_HiltModules;
import com.qualavo.health.ui.health.bp.check.BPCheckActivity_GeneratedInjector;
import com.qualavo.health.ui.health.bp.check.BPCheckViewModel_HiltModules;
import com.qualavo.health.ui.health.breath.BreathCheckActivity_GeneratedInjector;
import com.qualavo.health.ui.health.breath.BreathCheckViewModel_HiltModules;
import com.qualavo.health.ui.health.bs.BSCheckActivity_GeneratedInjector;
import com.qualavo.health.ui.health.bs.BSCheckViewModel_HiltModules;
import com.qualavo.health.ui.health.bs.BSHistoryRecordActivity_GeneratedInjector;
import com.qualavo.health.ui.health.bs.CommonBSViewModel_HiltModules;
import com.qualavo.health.ui.health.bs.adjust.BSAdjustActivity_GeneratedInjector;
import com.qualavo.health.ui.health.bs.adjust.BSAdjustViewModel_HiltModules;
import com.qualavo.health.ui.health.ecg.AIAnalysisReportActivity_GeneratedInjector;
import com.qualavo.health.ui.health.ecg.ECGAnalyseActivity_GeneratedInjector;
import com.qualavo.health.ui.health.ecg.ECGAnalyseViewModel_HiltModules;
import com.qualavo.health.ui.health.ecg.ECGCheckActivity_GeneratedInjector;
import com.qualavo.health.ui.health.ecg.ECGCheckViewModel_HiltModules;
import com.qualavo.health.ui.health.hr.CommonHRViewModel_HiltModules;
import com.qualavo.health.ui.health.hr.HRCheckActivity_GeneratedInjector;
import com.qualavo.health.ui.health.hr.HRCheckByVSMActivity_GeneratedInjector;
import com.qualavo.health.ui.health.hr.HRCheckViewModel_HiltModules;
import com.qualavo.health.ui.health.hr.VsmHRCheckActivity_GeneratedInjector;
import com.qualavo.health.ui.health.hr.VsmHRCheckViewModel_HiltModules;
import com.qualavo.health.ui.health.log.DeviceLogActivity_GeneratedInjector;
import com.qualavo.health.ui.health.log.DeviceLogoutViewModel_HiltModules;
import com.qualavo.health.ui.health.message.CommonMsgFragment_GeneratedInjector;
import com.qualavo.health.ui.health.message.HealthMessageDesActivity_GeneratedInjector;
import com.qualavo.health.ui.health.message.MessageActivity_GeneratedInjector;
import com.qualavo.health.ui.health.message.MessageViewModel_HiltModules;
import com.qualavo.health.ui.health.message.SystemMessageDesActivity_GeneratedInjector;
import com.qualavo.health.ui.health.record.BPHistoryRecordActivity_GeneratedInjector;
import com.qualavo.health.ui.health.record.CommonRecordFragment_GeneratedInjector;
import com.qualavo.health.ui.health.record.CommonRecordViewModel_HiltModules;
import com.qualavo.health.ui.health.record.HistoryRecordActivity_GeneratedInjector;
import com.qualavo.health.ui.health.record.HistoryRecordViewModel_HiltModules;
import com.qualavo.health.ui.health.sleep.SleepCheckActivity_GeneratedInjector;
import com.qualavo.health.ui.health.sleep.SleepCheckViewModel_HiltModules;
import com.qualavo.health.ui.login.AreaActivity_GeneratedInjector;
import com.qualavo.health.ui.login.BindingAccountActivity_GeneratedInjector;
import com.qualavo.health.ui.login.LoginActivity_GeneratedInjector;
import com.qualavo.health.ui.login.LoginViewModel_HiltModules;
import com.qualavo.health.ui.mine.MineFragment_GeneratedInjector;
import com.qualavo.health.ui.mine.MineViewModel_HiltModules;
import com.qualavo.health.ui.mine.bind.BindingServiceProviderActivity_GeneratedInjector;
import com.qualavo.health.ui.mine.bind.BindingServiceProviderViewModel_HiltModules;
import com.qualavo.health.ui.mine.bind.DeviceBindServiceProviderActivity_GeneratedInjector;
import com.qualavo.health.ui.mine.bind.DeviceBindServiceProviderViewModel_HiltModules;
import com.qualavo.health.ui.mine.edit.EditProfileActivity_GeneratedInjector;
import com.qualavo.health.ui.mine.edit.EditProfileViewModel_HiltModules;
import com.qualavo.health.ui.mine.friend.FriendActivity_GeneratedInjector;
import com.qualavo.health.ui.mine.friend.FriendViewModel_HiltModules;
import com.qualavo.health.ui.mine.friend.bo.AbnormalBoActivity_GeneratedInjector;
import com.qualavo.health.ui.mine.friend.bp.AbnormalBpActivity_GeneratedInjector;
import com.qualavo.health.ui.mine.friend.tp.AbnormalTpActivity_GeneratedInjector;
import com.qualavo.health.ui.mine.problem.ProblemCalBackActivity_GeneratedInjector;
import com.qualavo.health.ui.mine.qr.QRcodeActivity_GeneratedInjector;
import com.qualavo.health.ui.mine.qr.QRcodeViewModel_HiltModules;
import com.qualavo.health.ui.mine.record.HealthRecordActivity_GeneratedInjector;
import com.qualavo.health.ui.mine.record.HealthRecordViewModel_HiltModules;
import com.qualavo.health.ui.mine.service.PeopleServicesActivity_GeneratedInjector;
import com.qualavo.health.ui.mine.service.PeopleServicesViewModel_HiltModules;
import com.qualavo.health.ui.mine.service.SelectVillageActivity_GeneratedInjector;
import com.qualavo.health.ui.mine.service.appeal.AppealDesActivity_GeneratedInjector;
import com.qualavo.health.ui.mine.service.appeal.AppealDesViewModel_HiltModules;
import com.qualavo.health.ui.mine.service.appeal.CommonAppealFragment_GeneratedInjector;
import com.qualavo.health.ui.mine.service.appeal.CommonAppealViewModel_HiltModules;
import com.qualavo.health.ui.mine.service.appeal.MyAppealActivity_GeneratedInjector;
import com.qualavo.health.ui.mine.service.appeal.MyAppealViewModel_HiltModules;
import com.qualavo.health.ui.mine.service.appeal.ServiceAppealActivity_GeneratedInjector;
import com.qualavo.health.ui.mine.service.appeal.ServiceAppealViewModel_HiltModules;
import com.qualavo.health.ui.mine.service.auth.ApplyCommunityActivity_GeneratedInjector;
import com.qualavo.health.ui.mine.service.auth.ApplyCommunityViewModel_HiltModules;
import com.qualavo.health.ui.mine.service.auth.AuthBindingActivity_GeneratedInjector;
import com.qualavo.health.ui.mine.service.auth.AuthBindingViewModel_HiltModules;
import com.qualavo.health.ui.mine.service.auth.BindStoreActivity_GeneratedInjector;
import com.qualavo.health.ui.mine.service.auth.BindStoreViewModel_HiltModules;
import com.qualavo.health.ui.mine.service.auth.PersonalAuthActivity_GeneratedInjector;
import com.qualavo.health.ui.mine.service.auth.PersonalAuthViewModel_HiltModules;
import com.qualavo.health.ui.mine.service.auth.SelectCompanyActivity_GeneratedInjector;
import com.qualavo.health.ui.mine.service.income.AlipayAccountActivity_GeneratedInjector;
import com.qualavo.health.ui.mine.service.income.IncomeWithdrawalActivity_GeneratedInjector;
import com.qualavo.health.ui.mine.service.income.IncomeWithdrawalViewModel_HiltModules;
import com.qualavo.health.ui.mine.service.order.CancelServiceActivity_GeneratedInjector;
import com.qualavo.health.ui.mine.service.order.CancelServiceViewModel_HiltModules;
import com.qualavo.health.ui.mine.service.order.CommitServiceActivity_GeneratedInjector;
import com.qualavo.health.ui.mine.service.order.CommitServiceViewModel_HiltModules;
import com.qualavo.health.ui.mine.service.order.CommonOrderActivity_GeneratedInjector;
import com.qualavo.health.ui.mine.service.order.CommonOrderViewModel_HiltModules;
import com.qualavo.health.ui.mine.service.order.OrderServiceDesActivity_GeneratedInjector;
import com.qualavo.health.ui.mine.service.order.OrderServiceDesViewModel_HiltModules;
import com.qualavo.health.ui.mine.service.order.PublishOrderDesActivity_GeneratedInjector;
import com.qualavo.health.ui.mine.service.order.PublishOrderDesViewModel_HiltModules;
import com.qualavo.health.ui.mine.service.publish.CommonRvFragment_GeneratedInjector;
import com.qualavo.health.ui.mine.service.publish.CommonRvViewModel_HiltModules;
import com.qualavo.health.ui.mine.service.publish.PublishOrdersActivity_GeneratedInjector;
import com.qualavo.health.ui.mine.service.publish.PublishOrdersViewModel_HiltModules;
import com.qualavo.health.ui.mine.service.publish.PublisherHomeActivity_GeneratedInjector;
import com.qualavo.health.ui.mine.service.publish.PublisherHomeViewModel_HiltModules;
import com.qualavo.health.ui.mine.service.publish.ServerHomeActivity_GeneratedInjector;
import com.qualavo.health.ui.mine.service.publish.ServerHomeViewModel_HiltModules;
import com.qualavo.health.ui.mine.service.search.SearchServiceActivity_GeneratedInjector;
import com.qualavo.health.ui.mine.service.search.SearchServiceViewModel_HiltModules;
import com.qualavo.health.ui.mine.setting.SettingActivity_GeneratedInjector;
import com.qualavo.health.ui.mine.setting.SettingViewModel_HiltModules;
import com.qualavo.health.ui.mine.setting.about.AboutActivity_GeneratedInjector;
import com.qualavo.health.ui.mine.setting.about.AboutViewModel_HiltModules;
import com.qualavo.health.ui.mine.setting.account.AccountSafeActivity_GeneratedInjector;
import com.qualavo.health.ui.mine.setting.account.AccountSafeViewModel_HiltModules;
import com.qualavo.health.ui.mine.setting.account.CodeActivity_GeneratedInjector;
import com.qualavo.health.ui.mine.setting.account.CommonModifyActivity_GeneratedInjector;
import com.qualavo.health.ui.mine.setting.account.CommonVerifyActivity_GeneratedInjector;
import com.qualavo.health.ui.mine.setting.cloud.HealDataCloudActivity_GeneratedInjector;
import com.qualavo.health.ui.mine.vip.VipActivity_GeneratedInjector;
import com.qualavo.health.ui.mine.vip.VipViewModel_HiltModules;
import com.qualavo.health.ui.quick.bo.BOCheckingActivity_GeneratedInjector;
import com.qualavo.health.ui.quick.bo.BOCheckingViewModel_HiltModules;
import com.qualavo.health.ui.quick.bp.adjust.BPAdjustingActivity_GeneratedInjector;
import com.qualavo.health.ui.quick.bp.adjust.BPAdjustingViewModel_HiltModules;
import com.qualavo.health.ui.quick.bp.check.BPCheckingActivity_GeneratedInjector;
import com.qualavo.health.ui.quick.bp.check.BPCheckingViewModel_HiltModules;
import com.qualavo.health.ui.quick.bs.adjust.BSAdjustingActivity_GeneratedInjector;
import com.qualavo.health.ui.quick.bs.adjust.BSAdjustingViewModel_HiltModules;
import com.qualavo.health.ui.quick.bs.check.BSCheckingActivity_GeneratedInjector;
import com.qualavo.health.ui.quick.bs.check.BSCheckingViewModel_HiltModules;
import com.qualavo.health.ui.quick.ecg.ECGCheckingActivity_GeneratedInjector;
import com.qualavo.health.ui.quick.ecg.ECGCheckingViewModel_HiltModules;
import com.qualavo.health.ui.quick.ecg.WatchECGCheckingActivity_GeneratedInjector;
import com.qualavo.health.ui.quick.ecg.WatchECGCheckingViewModel_HiltModules;
import com.qualavo.health.ui.quick.hr.HRCheckingActivity_GeneratedInjector;
import com.qualavo.health.ui.quick.hr.HRCheckingViewModel_HiltModules;
import com.qualavo.health.ui.quick.one.OneKeyCheckActivity_GeneratedInjector;
import com.qualavo.health.ui.quick.one.OneKeyCheckViewModel_HiltModules;
import com.qualavo.health.ui.shop.ShopCommonFragment_GeneratedInjector;
import com.qualavo.health.ui.shop.ShopCommonViewModel_HiltModules;
import com.qualavo.health.ui.shop.ShopFragmentBack_GeneratedInjector;
import com.qualavo.health.ui.shop.ShopFragment_GeneratedInjector;
import com.qualavo.health.ui.shop.ShopViewModel_HiltModules;
import com.qualavo.health.ui.shop.address.AddressDesActivity_GeneratedInjector;
import com.qualavo.health.ui.shop.address.AddressDesViewModel_HiltModules;
import com.qualavo.health.ui.shop.address.MyAddressActivity_GeneratedInjector;
import com.qualavo.health.ui.shop.address.MyAddressViewModel_HiltModules;
import com.qualavo.health.ui.shop.address.SearchAreaActivity_GeneratedInjector;
import com.qualavo.health.ui.shop.address.SelectCityActivity_GeneratedInjector;
import com.qualavo.health.ui.shop.address.SelectCityViewModel_HiltModules;
import com.qualavo.health.ui.shop.after.AfterSalesActivity_GeneratedInjector;
import com.qualavo.health.ui.shop.after.AfterSalesHandleActivity_GeneratedInjector;
import com.qualavo.health.ui.shop.after.AfterSalesHandleViewModel_HiltModules;
import com.qualavo.health.ui.shop.after.InvalidUploadProofActivity_GeneratedInjector;
import com.qualavo.health.ui.shop.after.RefundActivity_GeneratedInjector;
import com.qualavo.health.ui.shop.after.RefundAndReturnsActivity_GeneratedInjector;
import com.qualavo.health.ui.shop.after.RefundAndReturnsViewModel_HiltModules;
import com.qualavo.health.ui.shop.after.RefundViewModel_HiltModules;
import com.qualavo.health.ui.shop.after.UploadProofActivity_GeneratedInjector;
import com.qualavo.health.ui.shop.cart.ShoppingCartActivity_GeneratedInjector;
import com.qualavo.health.ui.shop.cart.ShoppingCartViewModel_HiltModules;
import com.qualavo.health.ui.shop.center.ShopCenterActivity_GeneratedInjector;
import com.qualavo.health.ui.shop.collect.MyCollectActivity_GeneratedInjector;
import com.qualavo.health.ui.shop.collect.MyCollectViewModel_HiltModules;
import com.qualavo.health.ui.shop.goods.AllCommentFragment_GeneratedInjector;
import com.qualavo.health.ui.shop.goods.CommentDesViewModel_HiltModules;
import com.qualavo.health.ui.shop.goods.ConfirmOrderActivity_GeneratedInjector;
import com.qualavo.health.ui.shop.goods.ConfirmOrderViewModel_HiltModules;
import com.qualavo.health.ui.shop.goods.GoodDesFragment_GeneratedInjector;
import com.qualavo.health.ui.shop.goods.GoodsDesActivity_GeneratedInjector;
import com.qualavo.health.ui.shop.goods.GoodsDesViewModel_HiltModules;
import com.qualavo.health.ui.shop.goods.GoodsTypeActivity_GeneratedInjector;
import com.qualavo.health.ui.shop.goods.GoodsTypeViewModel_HiltModules;
import com.qualavo.health.ui.shop.invoice.InvoiceReviewActivity_GeneratedInjector;
import com.qualavo.health.ui.shop.invoice.InvoiceStatusActivity_GeneratedInjector;
import com.qualavo.health.ui.shop.invoice.InvoiceStatusViewModel_HiltModules;
import com.qualavo.health.ui.shop.invoice.OpenInvoiceActivity_GeneratedInjector;
import com.qualavo.health.ui.shop.invoice.OpenInvoiceViewModel_HiltModules;
import com.qualavo.health.ui.shop.order.CheckLogisticsActivity_GeneratedInjector;
import com.qualavo.health.ui.shop.order.CheckLogisticsViewModel_HiltModules;
import com.qualavo.health.ui.shop.order.CommitActivity_GeneratedInjector;
import com.qualavo.health.ui.shop.order.CommitRvActivity_GeneratedInjector;
import com.qualavo.health.ui.shop.order.CommitViewModel_HiltModules;
import com.qualavo.health.ui.shop.order.CommonRvOrderFragment_GeneratedInjector;
import com.qualavo.health.ui.shop.order.CommonRvReturnOrderFragment_GeneratedInjector;
import com.qualavo.health.ui.shop.order.MyOrderActivity_GeneratedInjector;
import com.qualavo.health.ui.shop.order.MyReturnOrderActivity_GeneratedInjector;
import com.qualavo.health.ui.shop.order.OrderDesActivity_GeneratedInjector;
import com.qualavo.health.ui.shop.order.OrderDesViewModel_HiltModules;
import com.qualavo.health.ui.shop.policy.AfterPolicyActivity_GeneratedInjector;
import com.qualavo.health.ui.shop.policy.LeasingPolicyActivity_GeneratedInjector;
import com.qualavo.health.ui.shop.search.HistoryFragment_GeneratedInjector;
import com.qualavo.health.ui.shop.search.ResultFragment_GeneratedInjector;
import com.qualavo.health.ui.shop.search.SearchGoodsActivity_GeneratedInjector;
import com.qualavo.health.ui.shop.search.SearchGoodsViewModel_HiltModules;
import com.qualavo.health.ui.shop.search.ServiceResultFragment_GeneratedInjector;
import com.qualavo.health.ui.shop.search.VillageNearFragment_GeneratedInjector;
import com.qualavo.health.ui.splash.SplashActivity_GeneratedInjector;
import com.qualavo.health.ui.splash.SplashViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * The Hilt component hierarchy of the application: one component per Android lifecycle, each
 * with a module that binds its builder into the parent component.
 */
public final class App_HiltComponents {
  /**
   * Private and empty, so the outer class is never instantiated. It serves only as a namespace for
   * the nested components and modules, which Dagger finds through their annotations rather than
   * through any instance. Dagger supplies concrete implementations of the abstract component
   * classes and the builder interfaces. Anything added here should therefore be a static nested
   * type, since no code could ever call an instance member of this class.
   */
  private App_HiltComponents() {
  }

  /**
   * The component used to inject dependencies into a View.
   *
   * <p>Allows injecting dependencies onto views that is scoped to its Fragment's lifecycle. It is
   * created from FragmentComponent and is a child of that component.
   *
   * <p>{@code ViewWithFragmentScoped} bindings and components live as long as its fragment. Once the
   * fragments {@code onDestroyView} is complete / the fragment has been detached, the injected views
   * are no longer valid and thus the bindings and component are destroyed along with it.
   */
  @ViewScoped
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * The component builder used to create a {@link ViewWithFragmentC}.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * The component used to inject dependencies into a {@code Fragment}.
   *
   * <p>Allows injecting dependencies onto fragments that is scoped to its Activity's lifecycle. It
   * is created from ActivityComponent and is a child of that component.
   *
   * <p>{@code FragmentScoped} bindings and components live as long as the fragment is attached to
   * its Activity. It is destroyed when {@code Fragment#onDestroy} is complete, or before it is
   * attached to an Activity.
   */
  @FragmentScoped
  @Subcomponent(
      modules = {
          App_HiltComponents.ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements DeviceFragment_GeneratedInjector, 
      CommonGuideFragment_GeneratedInjector, HealthFragment_GeneratedInjector, 
      BOMonthRecordFragment_GeneratedInjector, CommonMsgFragment_GeneratedInjector, 
      CommonRecordFragment_GeneratedInjector, MineFragment_GeneratedInjector, 
      CommonAppealFragment_GeneratedInjector, CommonRvFragment_GeneratedInjector, 
      ShopCommonFragment_GeneratedInjector, ShopFragmentBack_GeneratedInjector, 
      ShopFragment_GeneratedInjector, AllCommentFragment_GeneratedInjector, 
      GoodDesFragment_GeneratedInjector, CommonRvOrderFragment_GeneratedInjector, 
      CommonRvReturnOrderFragment_GeneratedInjector, HistoryFragment_GeneratedInjector, 
      ResultFragment_GeneratedInjector, ServiceResultFragment_GeneratedInjector, 
      VillageNearFragment_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * The component builder used to create a {@link FragmentC}.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * The component used to inject dependencies into a View.
   *
   * <p>Allows injecting dependencies onto views that is scoped to its Activity's lifecycle. It is
   * created from ActivityComponent and is a child of that component.
   *
   * <p>{@code ViewScoped} bindings and components live as long as its activity. Once the activity
   * Context has been destroyed, the injected views are no longer valid and thus the bindings and
   * component are destroyed along with it.
   */
  @ViewScoped
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * The component builder used to create a {@link ViewC}.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * The component used to inject dependencies into a {@code ViewModel}.
   *
   * <p>Allows injecting dependencies onto ViewModels that is scoped to its
   * ActivityRetainedComponent's lifecycle. It is created from ActivityRetainedComponent and is
   * a child of that component.
   *
   * <p>The {@code ViewModelScoped} bindings and components live during the creation of its
   * corresponding ViewModel and as long as its ActivityRetainedComponent is not destroyed. This
   * means that it would still be retained after an activity's configuration change. Once the
   * activity hosting the viewModel is destroyed, the viewModel is cleared and the component and
   * scoped objects are destroyed along with it.
   */
  @ViewModelScoped
  @Subcomponent(
      modules = {
          AboutViewModel_HiltModules.BindsModule.class,
          AccountSafeViewModel_HiltModules.BindsModule.class,
          AddressDesViewModel_HiltModules.BindsModule.class,
          AfterSalesHandleViewModel_HiltModules.BindsModule.class,
          AlarmSettingViewModel_HiltModules.BindsModule.class,
          AppealDesViewModel_HiltModules.BindsModule.class,
          ApplyCommunityViewModel_HiltModules.BindsModule.class,
          AuthBindingViewModel_HiltModules.BindsModule.class,
          BOCheckViewModel_HiltModules.BindsModule.class,
          BOCheckingViewModel_HiltModules.BindsModule.class,
          BPAdjustViewModel_HiltModules.BindsModule.class,
          BPAdjustingViewModel_HiltModules.BindsModule.class,
          BPCheckViewModel_HiltModules.BindsModule.class,
          BPCheckingViewModel_HiltModules.BindsModule.class,
          BSAdjustViewModel_HiltModules.BindsModule.class,
          BSAdjustingViewModel_HiltModules.BindsModule.class,
          BSCheckViewModel_HiltModules.BindsModule.class,
          BSCheckingViewModel_HiltModules.BindsModule.class,
          BindStoreViewModel_HiltModules.BindsModule.class,
          BindingServiceProviderViewModel_HiltModules.BindsModule.class,
          BreathCheckViewModel_HiltModules.BindsModule.class,
          CancelServiceViewModel_HiltModules.BindsModule.class,
          CheckLogisticsViewModel_HiltModules.BindsModule.class,
          CommentDesViewModel_HiltModules.BindsModule.class,
          CommitServiceViewModel_HiltModules.BindsModule.class,
          CommitViewModel_HiltModules.BindsModule.class,
          CommonAppealViewModel_HiltModules.BindsModule.class,
          CommonBOViewModel_HiltModules.BindsModule.class,
          CommonBPViewModel_HiltModules.BindsModule.class,
          CommonBSViewModel_HiltModules.BindsModule.class,
          CommonGetViewModel_HiltModules.BindsModule.class,
          CommonHRViewModel_HiltModules.BindsModule.class,
          CommonOrderViewModel_HiltModules.BindsModule.class,
          CommonRecordViewModel_HiltModules.BindsModule.class,
          CommonRvViewModel_HiltModules.BindsModule.class,
          ConfirmOrderViewModel_HiltModules.BindsModule.class,
          DeviceAboutByFNViewModel_HiltModules.BindsModule.class,
          DeviceAboutViewModel_HiltModules.BindsModule.class,
          DeviceAddViewModel_HiltModules.BindsModule.class,
          DeviceBindServiceProviderViewModel_HiltModules.BindsModule.class,
          DeviceLogoutViewModel_HiltModules.BindsModule.class,
          DeviceSettingViewModel_HiltModules.BindsModule.class,
          DeviceViewModel_HiltModules.BindsModule.class,
          ECGAnalyseViewModel_HiltModules.BindsModule.class,
          ECGCheckViewModel_HiltModules.BindsModule.class,
          ECGCheckingViewModel_HiltModules.BindsModule.class,
          EditProfileViewModel_HiltModules.BindsModule.class,
          FriendViewModel_HiltModules.BindsModule.class,
          GoodsDesViewModel_HiltModules.BindsModule.class,
          GoodsTypeViewModel_HiltModules.BindsModule.class,
          GuideCommonViewModel_HiltModules.BindsModule.class,
          HRCheckViewModel_HiltModules.BindsModule.class,
          HRCheckingViewModel_HiltModules.BindsModule.class,
          HealthRecordViewModel_HiltModules.BindsModule.class,
          HealthViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HistoryRecordViewModel_HiltModules.BindsModule.class,
          IncomeWithdrawalViewModel_HiltModules.BindsModule.class,
          InvoiceStatusViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MessageCommonViewModel_HiltModules.BindsModule.class,
          MessageViewModel_HiltModules.BindsModule.class,
          MineViewModel_HiltModules.BindsModule.class,
          MoreViewModel_HiltModules.BindsModule.class,
          MyAddressViewModel_HiltModules.BindsModule.class,
          MyAppealViewModel_HiltModules.BindsModule.class,
          MyCollectViewModel_HiltModules.BindsModule.class,
          OSSViewModel_HiltModules.BindsModule.class,
          OneKeyCheckViewModel_HiltModules.BindsModule.class,
          OpenInvoiceViewModel_HiltModules.BindsModule.class,
          OrderCommonViewModel_HiltModules.BindsModule.class,
          OrderDesViewModel_HiltModules.BindsModule.class,
          OrderServiceDesViewModel_HiltModules.BindsModule.class,
          OtaUpdateViewModel_HiltModules.BindsModule.class,
          PayViewModel_HiltModules.BindsModule.class,
          PeopleServicesViewModel_HiltModules.BindsModule.class,
          PersonalAuthViewModel_HiltModules.BindsModule.class,
          ProblemCheckViewModel_HiltModules.BindsModule.class,
          PublishOrderDesViewModel_HiltModules.BindsModule.class,
          PublishOrdersViewModel_HiltModules.BindsModule.class,
          PublisherHomeViewModel_HiltModules.BindsModule.class,
          QRcodeViewModel_HiltModules.BindsModule.class,
          RefundAndReturnsViewModel_HiltModules.BindsModule.class,
          RefundViewModel_HiltModules.BindsModule.class,
          SearchDeviceViewModel_HiltModules.BindsModule.class,
          SearchGoodsViewModel_HiltModules.BindsModule.class,
          SearchGuideViewModel_HiltModules.BindsModule.class,
          SearchServiceViewModel_HiltModules.BindsModule.class,
          SelectCityViewModel_HiltModules.BindsModule.class,
          ServerHomeViewModel_HiltModules.BindsModule.class,
          ServiceAppealViewModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          ShopCommonViewModel_HiltModules.BindsModule.class,
          ShopViewModel_HiltModules.BindsModule.class,
          ShoppingCartViewModel_HiltModules.BindsModule.class,
          SleepCheckViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          UserInfoViewModel_HiltModules.BindsModule.class,
          VipViewModel_HiltModules.BindsModule.class,
          VsmHRCheckViewModel_HiltModules.BindsModule.class,
          WatchECGCheckingViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * The component builder used to create a {@link ViewModelC}.
     */
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * The component used to inject dependencies into an Activity.
   *
   * <p>These components live as long as its Activity. That is, once the activity's Context has been
   * destroyed (either through finishing or configuration change), the component is no longer
   * retained.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
          App_HiltComponents.FragmentCBuilderModule.class,
          App_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector, 
      GlobalDialogActivity_GeneratedInjector, DeviceAboutActivity_GeneratedInjector, 
      DeviceAboutByFNActivity_GeneratedInjector, OtaUpdateActivity_GeneratedInjector, 
      TouchProtectActivity_GeneratedInjector, AdjustParamActivity_GeneratedInjector, 
      AdjustParamFNActivity_GeneratedInjector, AlarmSettingActivity_GeneratedInjector, 
      BasicParamActivity_GeneratedInjector, EnvParamActivity_GeneratedInjector, 
      ProblemCheckActivity_GeneratedInjector, DeviceAddActivity_GeneratedInjector, 
      DeviceBindingActivity_GeneratedInjector, SearchDeviceActivity_GeneratedInjector, 
      SelectWifiActivity_GeneratedInjector, SearchGuideActivity_GeneratedInjector, 
      DeviceSettingActivity_GeneratedInjector, AlarmSettingByVSMActivity_GeneratedInjector, 
      ParamSettingActivity_GeneratedInjector, BoSettingActivity_GeneratedInjector, 
      ContactsActivity_GeneratedInjector, DNDModeActivity_GeneratedInjector, 
      HrSettingActivity_GeneratedInjector, LongSittingRemindActivity_GeneratedInjector, 
      MoreActivity_GeneratedInjector, BOCheckActivity_GeneratedInjector, 
      BPAdjustActivity_GeneratedInjector, BPCheckActivity_GeneratedInjector, 
      BreathCheckActivity_GeneratedInjector, BSCheckActivity_GeneratedInjector, 
      BSHistoryRecordActivity_GeneratedInjector, BSAdjustActivity_GeneratedInjector, 
      AIAnalysisReportActivity_GeneratedInjector, ECGAnalyseActivity_GeneratedInjector, 
      ECGCheckActivity_GeneratedInjector, HRCheckActivity_GeneratedInjector, 
      HRCheckByVSMActivity_GeneratedInjector, VsmHRCheckActivity_GeneratedInjector, 
      DeviceLogActivity_GeneratedInjector, HealthMessageDesActivity_GeneratedInjector, 
      MessageActivity_GeneratedInjector, SystemMessageDesActivity_GeneratedInjector, 
      BPHistoryRecordActivity_GeneratedInjector, HistoryRecordActivity_GeneratedInjector, 
      SleepCheckActivity_GeneratedInjector, AreaActivity_GeneratedInjector, 
      BindingAccountActivity_GeneratedInjector, LoginActivity_GeneratedInjector, 
      BindingServiceProviderActivity_GeneratedInjector, 
      DeviceBindServiceProviderActivity_GeneratedInjector, EditProfileActivity_GeneratedInjector, 
      FriendActivity_GeneratedInjector, AbnormalBoActivity_GeneratedInjector, 
      AbnormalBpActivity_GeneratedInjector, AbnormalTpActivity_GeneratedInjector, 
      ProblemCalBackActivity_GeneratedInjector, QRcodeActivity_GeneratedInjector, 
      HealthRecordActivity_GeneratedInjector, PeopleServicesActivity_GeneratedInjector, 
      SelectVillageActivity_GeneratedInjector, AppealDesActivity_GeneratedInjector, 
      MyAppealActivity_GeneratedInjector, ServiceAppealActivity_GeneratedInjector, 
      ApplyCommunityActivity_GeneratedInjector, AuthBindingActivity_GeneratedInjector, 
      BindStoreActivity_GeneratedInjector, PersonalAuthActivity_GeneratedInjector, 
      SelectCompanyActivity_GeneratedInjector, AlipayAccountActivity_GeneratedInjector, 
      IncomeWithdrawalActivity_GeneratedInjector, CancelServiceActivity_GeneratedInjector, 
      CommitServiceActivity_GeneratedInjector, CommonOrderActivity_GeneratedInjector, 
      OrderServiceDesActivity_GeneratedInjector, PublishOrderDesActivity_GeneratedInjector, 
      PublishOrdersActivity_GeneratedInjector, PublisherHomeActivity_GeneratedInjector, 
      ServerHomeActivity_GeneratedInjector, SearchServiceActivity_GeneratedInjector, 
      SettingActivity_GeneratedInjector, AboutActivity_GeneratedInjector, 
      AccountSafeActivity_GeneratedInjector, CodeActivity_GeneratedInjector, 
      CommonModifyActivity_GeneratedInjector, CommonVerifyActivity_GeneratedInjector, 
      HealDataCloudActivity_GeneratedInjector, VipActivity_GeneratedInjector, 
      BOCheckingActivity_GeneratedInjector, BPAdjustingActivity_GeneratedInjector, 
      BPCheckingActivity_GeneratedInjector, BSAdjustingActivity_GeneratedInjector, 
      BSCheckingActivity_GeneratedInjector, ECGCheckingActivity_GeneratedInjector, 
      WatchECGCheckingActivity_GeneratedInjector, HRCheckingActivity_GeneratedInjector, 
      OneKeyCheckActivity_GeneratedInjector, AddressDesActivity_GeneratedInjector, 
      MyAddressActivity_GeneratedInjector, SearchAreaActivity_GeneratedInjector, 
      SelectCityActivity_GeneratedInjector, AfterSalesActivity_GeneratedInjector, 
      AfterSalesHandleActivity_GeneratedInjector, InvalidUploadProofActivity_GeneratedInjector, 
      RefundActivity_GeneratedInjector, RefundAndReturnsActivity_GeneratedInjector, 
      UploadProofActivity_GeneratedInjector, ShoppingCartActivity_GeneratedInjector, 
      ShopCenterActivity_GeneratedInjector, MyCollectActivity_GeneratedInjector, 
      ConfirmOrderActivity_GeneratedInjector, GoodsDesActivity_GeneratedInjector, 
      GoodsTypeActivity_GeneratedInjector, InvoiceReviewActivity_GeneratedInjector, 
      InvoiceStatusActivity_GeneratedInjector, OpenInvoiceActivity_GeneratedInjector, 
      CheckLogisticsActivity_GeneratedInjector, CommitActivity_GeneratedInjector, 
      CommitRvActivity_GeneratedInjector, MyOrderActivity_GeneratedInjector, 
      MyReturnOrderActivity_GeneratedInjector, OrderDesActivity_GeneratedInjector, 
      AfterPolicyActivity_GeneratedInjector, LeasingPolicyActivity_GeneratedInjector, 
      SearchGoodsActivity_GeneratedInjector, SplashActivity_GeneratedInjector, 
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * The component builder used to create a {@link ActivityC}.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * The component that holds the ViewModel keys and outlives activity configuration changes.
   *
   * <p>These components survive configuration changes. It is created from a SingletonComponent
   * and is a parent component of ActivityComponent and ViewModelComponent.
   *
   * <p>This component is also kept alive in the event that an activity undergoes a configuration
   * change. Once the activity is destroyed, this component is destroyed along with it.
   */
  @ActivityRetainedScoped
  @Subcomponent(
      modules = {
          AboutViewModel_HiltModules.KeyModule.class,
          AccountSafeViewModel_HiltModules.KeyModule.class,
          AddressDesViewModel_HiltModules.KeyModule.class,
          AfterSalesHandleViewModel_HiltModules.KeyModule.class,
          AlarmSettingViewModel_HiltModules.KeyModule.class,
          App_HiltComponents.ActivityCBuilderModule.class,
          App_HiltComponents.ViewModelCBuilderModule.class,
          AppealDesViewModel_HiltModules.KeyModule.class,
          ApplyCommunityViewModel_HiltModules.KeyModule.class,
          AuthBindingViewModel_HiltModules.KeyModule.class,
          BOCheckViewModel_HiltModules.KeyModule.class,
          BOCheckingViewModel_HiltModules.KeyModule.class,
          BPAdjustViewModel_HiltModules.KeyModule.class,
          BPAdjustingViewModel_HiltModules.KeyModule.class,
          BPCheckViewModel_HiltModules.KeyModule.class,
          BPCheckingViewModel_HiltModules.KeyModule.class,
          BSAdjustViewModel_HiltModules.KeyModule.class,
          BSAdjustingViewModel_HiltModules.KeyModule.class,
          BSCheckViewModel_HiltModules.KeyModule.class,
          BSCheckingViewModel_HiltModules.KeyModule.class,
          BindStoreViewModel_HiltModules.KeyModule.class,
          BindingServiceProviderViewModel_HiltModules.KeyModule.class,
          BreathCheckViewModel_HiltModules.KeyModule.class,
          CancelServiceViewModel_HiltModules.KeyModule.class,
          CheckLogisticsViewModel_HiltModules.KeyModule.class,
          CommentDesViewModel_HiltModules.KeyModule.class,
          CommitServiceViewModel_HiltModules.KeyModule.class,
          CommitViewModel_HiltModules.KeyModule.class,
          CommonAppealViewModel_HiltModules.KeyModule.class,
          CommonBOViewModel_HiltModules.KeyModule.class,
          CommonBPViewModel_HiltModules.KeyModule.class,
          CommonBSViewModel_HiltModules.KeyModule.class,
          CommonGetViewModel_HiltModules.KeyModule.class,
          CommonHRViewModel_HiltModules.KeyModule.class,
          CommonOrderViewModel_HiltModules.KeyModule.class,
          CommonRecordViewModel_HiltModules.KeyModule.class,
          CommonRvViewModel_HiltModules.KeyModule.class,
          ConfirmOrderViewModel_HiltModules.KeyModule.class,
          DeviceAboutByFNViewModel_HiltModules.KeyModule.class,
          DeviceAboutViewModel_HiltModules.KeyModule.class,
          DeviceAddViewModel_HiltModules.KeyModule.class,
          DeviceBindServiceProviderViewModel_HiltModules.KeyModule.class,
          DeviceLogoutViewModel_HiltModules.KeyModule.class,
          DeviceSettingViewModel_HiltModules.KeyModule.class,
          DeviceViewModel_HiltModules.KeyModule.class,
          ECGAnalyseViewModel_HiltModules.KeyModule.class,
          ECGCheckViewModel_HiltModules.KeyModule.class,
          ECGCheckingViewModel_HiltModules.KeyModule.class,
          EditProfileViewModel_HiltModules.KeyModule.class,
          FriendViewModel_HiltModules.KeyModule.class,
          GoodsDesViewModel_HiltModules.KeyModule.class,
          GoodsTypeViewModel_HiltModules.KeyModule.class,
          GuideCommonViewModel_HiltModules.KeyModule.class,
          HRCheckViewModel_HiltModules.KeyModule.class,
          HRCheckingViewModel_HiltModules.KeyModule.class,
          HealthRecordViewModel_HiltModules.KeyModule.class,
          HealthViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HistoryRecordViewModel_HiltModules.KeyModule.class,
          IncomeWithdrawalViewModel_HiltModules.KeyModule.class,
          InvoiceStatusViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MessageCommonViewModel_HiltModules.KeyModule.class,
          MessageViewModel_HiltModules.KeyModule.class,
          MineViewModel_HiltModules.KeyModule.class,
          MoreViewModel_HiltModules.KeyModule.class,
          MyAddressViewModel_HiltModules.KeyModule.class,
          MyAppealViewModel_HiltModules.KeyModule.class,
          MyCollectViewModel_HiltModules.KeyModule.class,
          OSSViewModel_HiltModules.KeyModule.class,
          OneKeyCheckViewModel_HiltModules.KeyModule.class,
          OpenInvoiceViewModel_HiltModules.KeyModule.class,
          OrderCommonViewModel_HiltModules.KeyModule.class,
          OrderDesViewModel_HiltModules.KeyModule.class,
          OrderServiceDesViewModel_HiltModules.KeyModule.class,
          OtaUpdateViewModel_HiltModules.KeyModule.class,
          PayViewModel_HiltModules.KeyModule.class,
          PeopleServicesViewModel_HiltModules.KeyModule.class,
          PersonalAuthViewModel_HiltModules.KeyModule.class,
          ProblemCheckViewModel_HiltModules.KeyModule.class,
          PublishOrderDesViewModel_HiltModules.KeyModule.class,
          PublishOrdersViewModel_HiltModules.KeyModule.class,
          PublisherHomeViewModel_HiltModules.KeyModule.class,
          QRcodeViewModel_HiltModules.KeyModule.class,
          RefundAndReturnsViewModel_HiltModules.KeyModule.class,
          RefundViewModel_HiltModules.KeyModule.class,
          SearchDeviceViewModel_HiltModules.KeyModule.class,
          SearchGoodsViewModel_HiltModules.KeyModule.class,
          SearchGuideViewModel_HiltModules.KeyModule.class,
          SearchServiceViewModel_HiltModules.KeyModule.class,
          SelectCityViewModel_HiltModules.KeyModule.class,
          ServerHomeViewModel_HiltModules.KeyModule.class,
          ServiceAppealViewModel_HiltModules.KeyModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          ShopCommonViewModel_HiltModules.KeyModule.class,
          ShopViewModel_HiltModules.KeyModule.class,
          ShoppingCartViewModel_HiltModules.KeyModule.class,
          SleepCheckViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          UserInfoViewModel_HiltModules.KeyModule.class,
          VipViewModel_HiltModules.KeyModule.class,
          VsmHRCheckViewModel_HiltModules.KeyModule.class,
          WatchECGCheckingViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * The component builder used to create a {@link ActivityRetainedC}.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * The component used to inject dependencies into a {@link android.app.Service}.
   *
   * <p>Allows injecting dependencies onto services that is scoped to its Services's lifecycle. It
   * is created from a SingletonComponent and is a child of that component.
   *
   * <p>{@code ServiceScoped} bindings and components live as long as the Service is running. It is
   * destroyed when {@link android.app.Service#onDestroy} is complete.
   */
  @ServiceScoped
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * The component builder used to create a {@link ServiceC}.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * The component used to inject dependencies in an {@link android.app.Application}.
   *
   * <p>These components live as long as its Application. That is, once the app's Context has been
   * destroyed, the component is no longer retained and thus will be cleaned up.
   *
   * <p>It holds bindings used for the rest of the app (ex. ActivityComponent) since almost all
   * other components will have this as a parent.
   */
  @Singleton
  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          App_HiltComponents.ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          NetworkModule.class,
          PersistenceModule.class
      }
  )
  public abstract static class SingletonC implements App_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * A module that binds the child component's (i.e. {@link ViewWithFragmentC}) builder (i.e.
   * {@link ViewWithFragmentC.Builder}) used as a factory for the parent component (i.e.
   * {@link FragmentC}).
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * A module that binds the child component's (i.e. {@link FragmentC}) builder (i.e.
   * {@link FragmentC.Builder}) used as a factory for the parent component (i.e.
   * {@link ActivityC}).
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets ActivityC hand out FragmentC builders through the
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint that ActivityC implements. A
     * fragment's component is therefore always created from its hosting activity's component.
     * FragmentC can reach ActivityScoped and all ancestor bindings, but ActivityC cannot see
     * FragmentScoped ones. Each build through this builder yields a separate FragmentC, so
     * FragmentScoped objects are shared only within one fragment, not across fragments of the same
     * activity. A fragment whose _GeneratedInjector is listed on FragmentC can be injected only
     * while such a parent activity component exists.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * A module that binds the child component's (i.e. {@link ViewC}) builder (i.e.
   * {@link ViewC.Builder}) used as a factory for the parent component (i.e.
   * {@link ActivityC}).
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Exposes the ViewC builder from ActivityC through the
     * ViewComponentManager.ViewComponentBuilderEntryPoint that ActivityC implements. ViewC and
     * FragmentC are siblings under the same activity component. A view built this way sees
     * activity-level and ancestor bindings, but never FragmentScoped ones; views that need those
     * go through ViewWithFragmentC instead. ViewC declares no modules and lists no
     * _GeneratedInjector interfaces, so everything it can provide comes from its ancestors. Its
     * ViewScoped objects last as long as the ViewC instance built by this builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * A module that binds the child component's (i.e. {@link ViewModelC}) builder (i.e.
   * {@link ViewModelC.Builder}) used as a factory for the parent component (i.e.
   * {@link ActivityRetainedC}).
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Makes ViewModelC buildable from ActivityRetainedC. ViewModelC implements
     * HiltViewModelFactory.ViewModelFactoriesEntryPoint, through which the factory obtains the
     * ViewModel providers contributed by each BindsModule listed on ViewModelC. The matching
     * KeyModule entries sit on ActivityRetainedC. A ViewModel class is usable through Hilt only
     * when its KeyModule is in the retained component and its BindsModule is in ViewModelC, so
     * adding or removing one means touching both lists. ViewModelScoped objects are shared only
     * inside the ViewModelC built for one ViewModel.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * A module that binds the child component's (i.e. {@link ActivityC}) builder (i.e.
   * {@link ActivityC.Builder}) used as a factory for the parent component (i.e.
   * {@link ActivityRetainedC}).
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Supplies ActivityC builders from ActivityRetainedC through the
     * ActivityComponentManager.ActivityComponentBuilderEntryPoint that ActivityRetainedC
     * implements. Because ActivityC is a child of the retained component, an activity recreated
     * after a configuration change gets a new ActivityC under the same ActivityRetainedC.
     * ActivityRetainedScoped objects, including the ViewModel key set, carry over, while
     * ActivityScoped objects and every fragment and view component below are rebuilt. An activity
     * can be injected only if its _GeneratedInjector interface appears on ActivityC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * A module that binds the child component's (i.e. {@link ActivityRetainedC}) builder (i.e.
   * {@link ActivityRetainedC.Builder}) used as a factory for the parent component (i.e.
   * {@link SingletonC}).
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Connects the root SingletonC to ActivityRetainedC. The
     * HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint that
     * SingletonC implements returns this builder, giving each activity's retained component its
     * start. SingletonC lists this module without the App_HiltComponents prefix, but it names the
     * same nested interface. Bindings from NetworkModule, PersistenceModule and
     * ApplicationContextModule on SingletonC are visible to every component beneath, including
     * ViewModelC. Singleton objects are shared across all activities, whereas each
     * ActivityRetainedC holds only its own retained-scope objects.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * A module that binds the child component's (i.e. {@link ServiceC}) builder (i.e.
   * {@link ServiceC.Builder}) used as a factory for the parent component (i.e.
   * {@link SingletonC}).
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Gives SingletonC a way to build ServiceC, reached through the
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint that SingletonC implements.
     * Services branch directly off the root and skip the activity chain entirely. A ServiceC
     * therefore sees only singleton-level bindings plus its own ServiceScoped ones, never
     * ActivityScoped, FragmentScoped or ViewModel bindings. As declared, ServiceC has no modules
     * and implements no _GeneratedInjector interface. It offers no injection method for a
     * particular service class, and its bindings come from SingletonC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}

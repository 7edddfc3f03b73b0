/*
 * Supplies a fragment base that inflates its layout with DataBinding by default, builds its view
 * model and runs the subclass setup hooks once the view exists. onViewCreated runs in a fixed
 * order: optional EventBus registration, then initVM, initData, initView and startObserve, then
 * the superclass call, skin setup, the title bar listener and an optional immersive status bar.
 * onDestroyView unregisters from EventBus under the same isOpenEventBus check, so that method must
 * return the same value for the whole life of the view. Dialog calls and the status-bar font
 * choice are forwarded to the host activity.
 */
package com.qualavo.health.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.qualavo.health.R
import com.qualavo.health.action.TitleBarAction
import com.qualavo.health.action.ToastAction
import com.example.lib_skin.SkinManager
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.base.BaseFragment
import org.greenrobot.eventbus.EventBus

/**
 * A is the host activity type and VM is the view model type that the subclass returns from initVM.
 */
abstract class BaseVMFragment<A:BaseVMActivity<*>,VM:BaseViewModel>: BaseFragment<A>(),TitleBarAction,
    ToastAction{

    /**
     * Assigned in onViewCreated from initVM, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel:VM
    /**
     * Only assigned when useDataBinding returns true; subclasses that return false must not read
     * it.
     */
    lateinit var mBinding:ViewDataBinding

    var mac:String?=null
    var uid:String?=null
    var dtype:Int?=null
    var handleNum:String?=null
    //var 标识创建标题，优化显示
    var flag=true
    var currentIndex = 0

    abstract fun initVM():VM
    abstract fun startObserve()
    open fun isStatusBarEnabled(): Boolean {
        return false
    }

    override fun initRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view: View
        // 判断膨胀方式是否需要兼容 DataBinding
        if (useDataBinding()) {
            mBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
            // Binding expressions that read LiveData observe it with this fragment as their
            // lifecycle owner.
            mBinding.lifecycleOwner = this
            view = mBinding.root
        } else {
            view = inflater.inflate(getLayoutResId(), container, false)
        }
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (isOpenEventBus()) { // 注册事件总线
            EventBus.getDefault().register(this)
        }
        // 初始化 init
        mViewModel=initVM()
        // mViewModel is already set here, so initData, initView and startObserve can all use it.
        initData()
        initView()
        startObserve()
        super.onViewCreated(view, savedInstanceState)

        // 初始化皮肤包
        SkinManager.getInstance().tryInitSkin(requireActivity())
        // 获取标题栏对象
        val titleBar = getTitleBar()
        // 设置点击监听
        titleBar?.setOnTitleBarListener(this as OnTitleBarListener)
        // Off by default; when a subclass enables it, the cached ImmersionBar config is applied
        // and the title bar, if one is found, is handed to ImmersionBar.
        if (isStatusBarEnabled()) {
            // 初始化状态栏沉浸
            getStatusBarConfig().init()?.let {
                if (titleBar != null) {
                    ImmersionBar.setTitleBar(this, titleBar)
                }
            }
        }

    }

    override fun onDestroyView() {
        if (isOpenEventBus()) { // 注销事件总线
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    /**
     * 状态栏沉浸
     */
    private var immersionBar: ImmersionBar? = null
    open fun isOpenEventBus():Boolean{
        return false
    }
    /**
     * Built once on first use and then reused, so later calls return the same ImmersionBar.
     */
    protected fun getStatusBarConfig(): ImmersionBar {
        if (immersionBar == null) {
            immersionBar = createStatusBarConfig()
        }
        return immersionBar!!
    }

    protected fun createStatusBarConfig(): ImmersionBar {
        return ImmersionBar.with(this)
            .statusBarDarkFont(isStatusBarDarkFont())
            .navigationBarColor(R.color.white)
            // 指定导航栏背景颜色
            .autoDarkModeEnable(true, 0.2f) // 自动判断状态栏字体和导航栏图标的颜色
    }
    /**
     * 状态栏字体深色模式
     */
    protected open fun isStatusBarDarkFont(): Boolean {
        // 返回真表示黑色字体
        return (attachActivity!! as BaseVMActivity<*>).isStatusBarDarkFont()
    }

    private var titleBar: TitleBar? = null

    override fun getTitleBar(): TitleBar? {
        // The title bar is looked up again from the root view whenever none is cached or
        // isLoading() returns false; getView() must be non-null here for the ViewGroup cast.
        if (titleBar == null || !isLoading()) {
            titleBar = obtainTitleBar(getView() as ViewGroup)
        }
        return titleBar
    }
    /**
     * 是否使用DataBinding
     */
    open fun useDataBinding():Boolean{
        return true
    }

    /**
     * 判断当前是否显示了Dialog
     * */
    open fun isShowDialog(): Boolean {
        // Returns false when the host is not a BaseVMActivity; in that case showDialog and
        // hideDialog also do nothing.
        val activity = (getAttachActivity() as? BaseVMActivity<*>?)?: return false
        return activity.isShowDialog()
    }

    /**
     * 显示Dialog
     * */
    open fun showDialog(msg:String?){
        val activity = getAttachActivity() as? BaseVMActivity<*>
        activity?.showDialog(msg)
    }

    /**
     * 关闭Dialog
     * */
    open fun hideDialog(){
        val activity = getAttachActivity() as? BaseVMActivity<*>
        activity?.hideDialog()
    }

}

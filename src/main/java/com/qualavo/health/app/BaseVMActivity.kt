/*
 * Base activity that picks a theme from a stored preference, builds its view model through initVM
 * and starts observing, then sets its content either through data binding or the superclass
 * layout. It also wires the title bar and an immersive status bar, registers with EventBus when a
 * subclass asks for it and unregisters on destroy, and shows a shared wait dialog whose show and
 * hide calls are counted so that a quick hide can cancel a pending show.
 */
package com.qualavo.health.app

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.qualavo.health.R
import com.qualavo.health.action.TitleBarAction
import com.qualavo.health.action.ToastAction
import com.qualavo.health.common.dialog.WaitDialog
import com.qualavo.health.service.ScanService
import com.qualavo.health.utils.SPUtil
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.hjq.base.BaseActivity
import com.hjq.base.BaseDialog
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.EventBus

abstract class BaseVMActivity<VM : BaseViewModel> : BaseActivity(), ToastAction, TitleBarAction {
    /** 标题栏对象 */
    private var titleBar: TitleBar? = null

    /** 状态栏沉浸 */
    private var immersionBar: ImmersionBar? = null

    /** 加载对话框 */
    private var dialog: BaseDialog? = null

    /** 对话框数量 */
    private var dialogCount = 0

    var uid: String? = null

    var mac: String? = null

    var dtype: Int? = null

    var handNum: String? = null

    var mListener: BaseDialog.OnCancelListener? = null

    lateinit var mViewModel: VM

    lateinit var mBinding: ViewDataBinding

    lateinit var mBinder: ScanService.ScanBinder

    open fun useDataBinding(): Boolean {
        return true
    }



    override fun initActivity() {
        Logger.d("luxiang mThemeChange = " + SPUtil.getString(this, "Theme"))
        // The theme is set before super.initActivity() so views inflated afterwards use it; any
        // stored value other than "Gradient" selects Green.
        if (SPUtil.getString(this, "Theme") == "Gradient") {
            this.setTheme(R.style.Blue)
        } else {
            this.setTheme(R.style.Green)
        }
        // startObserve runs right after mViewModel is assigned, so subclasses can use mViewModel
        // there.
        mViewModel = initVM()
        startObserve()
        super.initActivity()
    }

    open fun isOpenEventBus(): Boolean {
        return false
    }


    override fun initLayout() {
        if (isOpenEventBus()) {
            EventBus.getDefault().register(this)
        }
        if (useDataBinding()) {
            // Giving the binding this activity as lifecycle owner lets LiveData in binding
            // expressions update the views; when useDataBinding returns false, mBinding stays
            // uninitialized and reading it throws.
            mBinding = DataBindingUtil.setContentView(this, getLayoutResId())
            mBinding.lifecycleOwner = this
        } else {
            super.initLayout()
        }
        val titleBar = getTitleBar()
        titleBar?.setOnTitleBarListener(this)
        // 初始化沉浸式状态栏
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init()
            // 设置标题栏沉浸
            if (titleBar != null) {
                ImmersionBar.setTitleBar(this, titleBar)
            }
        }
    }

    /**
     * 是否使用沉浸式状态栏
     */
    protected open fun isStatusBarEnabled(): Boolean {
        return true
    }

    /**
     * 获取状态栏沉浸的配置对象
     */
    open fun getStatusBarConfig(): ImmersionBar {
        // Built once and cached, so later calls return the same configuration object.
        if (immersionBar == null) {
            immersionBar = createStatusBarConfig()
        }
        return immersionBar!!
    }

    protected open fun createStatusBarConfig(): ImmersionBar {
        return ImmersionBar.with(this)
            // 默认状态栏字体颜色为黑色
            .statusBarDarkFont(isStatusBarDarkFont())
            // 指定导航栏背景颜色
            .navigationBarColor(R.color.white)
            // 状态栏字体和导航栏内容自动变色
            .autoDarkModeEnable(true, 0.2f)
    }

    /**
     * 状态栏字体深色模式
     */
    open fun isStatusBarDarkFont(): Boolean {
        return true
    }

    override fun setTitle(id: Int) {
        setTitle(getString(id))
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        val titleBar = getTitleBar()
        titleBar?.title = title
    }

    override fun getTitleBar(): TitleBar? {
        // Cached after the first non-null lookup; while no title bar is found, the lookup repeats
        // on each call.
        if (titleBar == null) {
            titleBar = obtainTitleBar(getContentView())
        }
        return titleBar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.d("luxiang enter in onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }


    open fun setOnListener(listener: BaseDialog.OnCancelListener):BaseVMActivity<VM>{
        mListener = listener
        return this
    }

    open fun isShowDialog():Boolean{
        if(dialog!=null){
            if (dialog!!.isShowing){
                return true
            }
        }
        return false
    }

    /**
     * 显示等待对话框
     */
    open fun showDialog(msg: String? = null) {
        if (isFinishing || isDestroyed) {
            return
        }
        // Each show raises the count, and the dialog appears only after 300 ms if the count is
        // still positive; for example, show then hide within 300 ms takes the count from 1 to 0,
        // so the delayed block returns without showing.
        ++dialogCount
        postDelayed({
            if (dialogCount <= 0 || isFinishing || isDestroyed) {
                return@postDelayed
            }
            // The dialog is built once, so msg takes effect only on the first creation and later
            // messages are ignored; its cancel listener reads mListener at cancel time.
            if (dialog == null) {
                dialog = WaitDialog.Builder(this)
                    .setCancelable(false)
                    .setMessage(msg)
                    .addOnCancelListener(object :BaseDialog.OnCancelListener{
                        override fun onCancel(dialog: BaseDialog?) {
                            mListener?.onCancel(dialog)
                        }
                    })
                    .create()
            }
            if (dialog!!.isShowing) {
                return@postDelayed
            }
            dialog!!.show()
        }, 300)
    }

    /**
     * 隐藏等待对话框
     */
    open fun hideDialog() {
        if (isFinishing || isDestroyed) {
            return
        }
        // The count never drops below zero, but the dialog is dismissed on every call even if
        // other show calls are still counted.
        if (dialogCount > 0) {
            --dialogCount
        }
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }


    override fun onLeftClick(view: View) {
        onBackPressed()
    }


    abstract fun initVM(): VM

    abstract fun startObserve()
}

/*
 * Collects an account name and account number to withdraw an amount passed in through the MONEY
 * intent extra, then sends the request to IncomeWithdrawalViewModel with the ALIPAY pay source. A
 * remember checkbox, whose state is stored in SPUtil under "remember_account", decides whether
 * both fields are prefilled from SPUtil and written back to it as the user types. initView sets up
 * the inputs and the confirm button. startObserve follows the view model's applyWithdrawal state
 * with a dialog and toasts, and on success it sets RESULT_OK and finishes.
 */
package com.qualavo.health.ui.mine.service.income

import android.widget.CheckBox
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import com.qualavo.health.R
import com.qualavo.health.ui.bean.PaySource
import com.qualavo.health.utils.SPUtil
import com.hjq.shape.view.ShapeButton
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlipayAccountActivity : Hilt_AlipayAccountActivity() {

    private val incomeWithdrawalViewModel: IncomeWithdrawalViewModel by viewModels()
    /**
     * Withdrawal amount as text. When it is null or empty, confirm does nothing after the two
     * field checks.
     */
    private var money: String? = null
    /**
     * Only decides the prefill here. The text listeners read the checkbox live instead.
     */
    private var rememberAccount: Boolean = false

    override fun getLayoutResId(): Int = R.layout.activity_alipay_account

    override fun initData() {
    }

    override fun initView() {
        money = intent.getStringExtra(MONEY)
        // Cast to Boolean. The result sets both the checkbox and whether the saved fields are
        // prefilled below.
        rememberAccount = SPUtil.get(this, "remember_account", false) as Boolean
        findViewById<CheckBox>(R.id.cb_remember).isChecked = rememberAccount
        Logger.d("jdoe alipay_name = " + SPUtil.getString(this, "alipay_name"))
        Logger.d("jdoe alipay_account = " + SPUtil.getString(this, "alipay_account"))
        if (rememberAccount) {
            findViewById<EditText>(R.id.et_account_name).setText(SPUtil.getString(this, "alipay_name"))
            findViewById<EditText>(R.id.et_account).setText(SPUtil.getString(this, "alipay_account"))
        }

        // Edits are saved only while the box is checked. Unchecking stops updates but leaves
        // earlier saved values in place.
        findViewById<EditText>(R.id.et_account_name).doAfterTextChanged {
            if (findViewById<CheckBox>(R.id.cb_remember).isChecked) {
                SPUtil.put(this, "alipay_name", it.toString())
            }
        }
        findViewById<EditText>(R.id.et_account).doAfterTextChanged {
            if (findViewById<CheckBox>(R.id.cb_remember).isChecked) {
                SPUtil.put(this, "alipay_account", it.toString())
            }
        }

        // Checking the box saves the current texts at once, so text typed before checking is kept.
        // Unchecking only stores false.
        findViewById<CheckBox>(R.id.cb_remember).setOnCheckedChangeListener { buttonView, isChecked ->
            SPUtil.put(this, "remember_account", isChecked)
            if (isChecked) {
                SPUtil.put(this, "alipay_name", findViewById<EditText>(R.id.et_account_name).text.toString())
                SPUtil.put(this, "alipay_account", findViewById<EditText>(R.id.et_account).text.toString())
            }
        }

        // The empty name is checked first, then the empty account, and each aborts before any
        // request. Text made only of spaces counts as not empty.
        findViewById<ShapeButton>(R.id.sb_confirm).setOnClickListener {
            if (findViewById<EditText>(R.id.et_account_name).text.toString().isEmpty()) {
                toast("\u8bf7\u8f93\u5165\u8d26\u6237\u59d3\u540d")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.et_account).text.toString().isEmpty()) {
                toast("\u8bf7\u8f93\u5165\u652f\u4ed8\u5b9d\u8d26\u6237")
                return@setOnClickListener
            }

            // A missing or empty amount returns silently, with no toast.
            val tempMoney = money ?: return@setOnClickListener
            if (tempMoney.isEmpty()) return@setOnClickListener

            // The fields are read again at click time. For example, a money extra of "12.50" is
            // sent as amount 12.5f.
            incomeWithdrawalViewModel.applyWithdrawal(
                name = findViewById<EditText>(R.id.et_account_name).text.toString(),
                account = findViewById<EditText>(R.id.et_account).text.toString(),
                source = PaySource.ALIPAY.value,
                amount = tempMoney.toFloat()
            )
        }
    }

    override fun startObserve() {
        // The flags are checked one after another, not as exclusive cases. Loading only shows the
        // dialog, while an error or a success hides it.
        incomeWithdrawalViewModel.applyWithdrawal.observe(this) {
            if (it.isLoading) {
                showDialog("")
            }
            if (it.isError != null) {
                hideDialog()
                toast(it.isError)
            }
            // Returns RESULT_OK to whatever started this activity for a result, then closes the
            // activity.
            if (it.isSuccess != null) {
                hideDialog()
                toast("\u63d0\u73b0\u6210\u529f")
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Gives the base class the same lazily created view model that this screen uses.
     */
    override fun initVM(): IncomeWithdrawalViewModel {
        return incomeWithdrawalViewModel
    }

}

/**
 * Intent extra key that initView reads to get the withdrawal amount string.
 */
const val MONEY = "money"

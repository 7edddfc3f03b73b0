/*
 * Collects and submits either personal or company certification details, depending on the
 * "auth_type" intent extra stored in type. initData sets type and requests the service types.
 * Their observer installs the range tags and then requests the saved record. The personalAuth or
 * companyAuth observer fills the form and the photo grid, and builds personalAuthInfo or
 * companyAuthInfo, which every later handler writes into. Selecting tags copies one or two ranges
 * into that record and, for personal type, rebuilds the photo grid. Tapping a photo cell picks one
 * image, uploads it with ossKey and stores the returned value by grid position. The submit button
 * validates fields and uploaded photos before showing the confirm dialog that sends the record.
 */
package com.qualavo.health.ui.mine.service.auth

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavo.health.R
import com.qualavo.health.app.BaseVMActivity
import com.qualavo.health.common.dialog.CommonTitleDialog
import com.qualavo.health.common.dialog.MenuDialog
import com.qualavo.health.common.other.GridSpaceItemDecoration
import com.qualavo.health.repository.vm.OSSViewModel
import com.qualavo.health.ui.media.ImageSelectActivity
import com.qualavo.health.ui.mine.bean.PhotosBean
import com.qualavo.health.ui.mine.service.bean.CompanyAuthInfo
import com.qualavo.health.ui.mine.service.bean.PersonalAuthInfo
import com.qualavo.health.ui.mine.service.bean.ServiceTypeData
import com.qualavo.health.utils.ACache
import com.qualavo.health.utils.DensyUtils
import com.qualavo.health.utils.JsonUtil
import com.qualavo.health.utils.OSSUtil
import com.qualavo.widget.layout.SettingBar
import com.alibaba.sdk.android.oss.OSS
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.hjq.bar.TitleBar
import com.hjq.base.BaseActivity
import com.hjq.base.BaseDialog
import com.hjq.shape.layout.ShapeLinearLayout
import com.orhanobut.logger.Logger
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen state lives in the fields below. The two records are lateinit and are only assigned by
 * the personalAuth and companyAuth observers, so the handlers that write into them depend on a
 * record having arrived first.
 */
@AndroidEntryPoint
class PersonalAuthActivity : Hilt_PersonalAuthActivity() {

    /**
     * Holds "personal" or "company". Any other value, including null, matches none of the type
     * branches below, so no record is validated or sent.
     */
    private var type: String? = null
    /**
     * Set only by the OSS observer. While it is null, a selected image is ignored in jumpToAlbum
     * and nothing is uploaded.
     */
    private var ossKey: OSS? = null
    private var mAdapter: PhotosAdapter? = null
    /**
     * Becomes false when an upload starts and true again in the upload callback. The submit
     * handler refuses to continue while it is false.
     */
    private var uploadOss = true
    /**
     * Assigned only in the personalAuth observer, either from server data or as a blank record.
     * Reading a lateinit property before that assignment throws.
     */
    lateinit var personalAuthInfo: PersonalAuthInfo
    /**
     * Assigned only in the companyAuth observer, either from the saved record or blank.
     */
    private lateinit var companyAuthInfo: CompanyAuthInfo
    /**
     * Sent as the "select_company" extra when the company picker opens, and replaced from the same
     * extra in its result. It becomes null when the result carries no Intent; it is then stored
     * into the record as 0.
     */
    var companyId: Int? = 0

    /**
     * Filled by the serviceType observer only when the list is non-empty. Tag positions from
     * TagFlowLayout index straight into it.
     */
    private lateinit var serviceRange:ArrayList<ServiceTypeData>
    private var dialog: BaseDialog? = null
    /**
     * Indices into serviceRange whose names match the saved record, used to preselect tags. Each
     * record that arrives appends to this list; nothing here clears it.
     */
    private var ranges = arrayListOf<Int>()

    private val personalAuthViewModel by viewModels<PersonalAuthViewModel>()
    private val mOSSViewModel by viewModels<OSSViewModel>()

    /**
     * Supplies the personal view model to the base activity. The OSS view model is used only
     * through its own observer.
     */
    override fun initVM(): PersonalAuthViewModel {
        return personalAuthViewModel
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_personal_auth
    }

    /**
     * The three base photo beans (ID front, ID back, health certificate) from a saved personal
     * record. Tag selection starts the grid from these when present, instead of empty
     * placeholders.
     */
    private val mdatalist: ArrayList<PhotosBean> = arrayListOf()

    /**
     * Saved certificate beans for the three certificate ranges. Re-selecting a range adds the
     * stored bean back, so its saved image shows again instead of an empty placeholder cell.
     */
    private var paramHealth: PhotosBean? = null
    private var paramRecovery: PhotosBean? = null
    private var paramCare: PhotosBean? = null

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Built once and reused. onConfirm reads the current record at the moment of confirmation,
        // so every edit made before that is included.
        dialog = CommonTitleDialog.Builder(
            this,
            "认证",
            "确认提交认证信息吗？",
            null
        ).setListener(object : CommonTitleDialog.OnListener {
            override fun onConfirm() {
                if (type == "personal") {
                    personalAuthViewModel.personalAuth(personalAuthInfo)
                } else if (type == "company") {
                    personalAuthViewModel.companyAuth(companyAuthInfo)
                }
            }
        }).create()
        // Creates mAdapter, which the tag listener, the upload callback and the record observers
        // all fill.
        initRv()
        // At most two tags can be selected, matching the id1/name1 and id2/name2 pairs in both
        // records.
        findViewById<TagFlowLayout>(R.id.tfl_service_range).setMaxSelectCount(2)
        // Receives the set of selected tag positions. For personal type it rebuilds the grid as
        // the base photos followed by one cell per selected certificate range, in iteration order.
        // It then copies the first and second selection into the active record.
        findViewById<TagFlowLayout>(R.id.tfl_service_range).setOnSelectListener(TagFlowLayout.OnSelectListener {

            // Copies the set into an indexed list so that j[0] and j[1] can be read below. The
            // order follows the set's iteration order.
            val j = arrayListOf<Int>()
            it.forEach { item ->
                Logger.d("luxiang j it = $item")
                j.add(item)
            }
            // With no tags selected, the range text is cleared, which the submit check treats as
            // no range chosen. The record keeps its previous range ids.
            if (j.isEmpty()) {
                findViewById<SettingBar>(R.id.sb_service_range).rightText = ""
                return@OnSelectListener
            }

            // Example: a saved record filled mdatalist with its three beans, and the user selects
            // "健康管理" plus a non-certificate range. The grid becomes those three cells, then
            // paramHealth or a placeholder (four cells), and the other range blanks idrecovery and
            // idcare.
            if (type == "personal") {
                mAdapter?.setList(arrayListOf())
                Logger.d("luxiang mdatalist = " + Gson().toJson(mdatalist))
                if (mdatalist.isNotEmpty()) {
                    mAdapter?.setList(mdatalist)
                } else {
                    mAdapter?.setList(arrayListOf(
                        PhotosBean(
                            "身份证正面",
                            "",
                            1
                        ),
                        PhotosBean(
                            "身份证反面",
                            "",
                            1
                        ),
                        PhotosBean(
                            "健康证",
                            "",
                            1
                        ),
                    ))
                }
            }
            // Builds a display string with a leading space before each name; selecting names A and
            // C gives " A C". Submit validation later searches this text with contains().
            var sb = ""
            it.forEach { it1 ->
                sb += " ${serviceRange[it1].cname}"
                if (type == "personal") {
                    if (serviceRange[it1].cname == "健康管理") {
                        if (paramHealth != null) {
                            mAdapter?.addData(paramHealth!!)
                        } else {
                            mAdapter?.addData(
                                PhotosBean(
                                    "健康管理师职业证",
                                    "",
                                    1
                                )
                            )
                        }
                    } else if (serviceRange[it1].cname == "康复医疗") {
                        if (paramRecovery != null) {
                            mAdapter?.addData(paramRecovery!!)
                        } else {
                            mAdapter?.addData(
                                PhotosBean(
                                    "康复医疗师职业证",
                                    "",
                                    1
                                )
                            )
                        }
                    } else if (serviceRange[it1].cname == "养老护理") {
                        if (paramCare != null) {
                            mAdapter?.addData(paramCare!!)
                        } else {
                            mAdapter?.addData(
                                PhotosBean(
                                    "养老护理员证",
                                    "",
                                    1
                                )
                            )
                        }
                    } else {
                        // Picking any range other than the three certificate ranges blanks the
                        // certificate URLs of the certificate ranges that are not selected.
                        if (j.none { p -> serviceRange[p].cname == "健康管理" }) personalAuthInfo.idmanage = ""
                        if (j.none { p -> serviceRange[p].cname == "康复医疗" }) personalAuthInfo.idrecovery = ""
                        if (j.none { p -> serviceRange[p].cname == "养老护理" }) personalAuthInfo.idcare = ""
                    }
                }
            }
            // j[0] always exists here because the empty case returned above. When one tag is
            // selected, the second id becomes 0 and the second name an empty string.
            if (type == "personal") {
                this.personalAuthInfo.id1 = serviceRange[j[0]].id
                this.personalAuthInfo.name1 = serviceRange[j[0]].cname
                this.personalAuthInfo.id2 = if (it.size == 1) 0 else serviceRange[j[1]].id
                this.personalAuthInfo.name2 = if (it.size == 1) "" else serviceRange[j[1]].cname
            } else if (type == "company") {
                this.companyAuthInfo.id1 = serviceRange[j[0]].id
                this.companyAuthInfo.name1 = serviceRange[j[0]].cname
                this.companyAuthInfo.id2 = if (it.size == 1) 0 else serviceRange[j[1]].id
                this.companyAuthInfo.name2 = if (it.size == 1) "" else serviceRange[j[1]].cname
            }
            // This text decides which certificate photos the submit handler requires.
            findViewById<SettingBar>(R.id.sb_service_range).rightText = sb
        })

        // The menu lists male at position 0 and female at position 1. Storing position + 1 gives 1
        // for male and 2 for female, and the personalAuth observer shows "男" only for 1.
        findViewById<SettingBar>(R.id.sb_sex).setOnClickListener {
            val list = arrayListOf<String>()
            list.add(getString(R.string.str_male))
            list.add(getString(R.string.str_female))
            MenuDialog.Builder(this)
                .setList(list)
                .setListener(object : MenuDialog.OnListener<String> {
                    override fun onSelected(
                        dialog: BaseDialog?,
                        position: Int,
                        data: String
                    ) {
                        findViewById<SettingBar>(R.id.sb_sex).rightText = data
                        personalAuthInfo.sex = position + 1
                    }

                    override fun onCancel(dialog: BaseDialog?) {
                    }
                })
                .show()
        }

        findViewById<SettingBar>(R.id.sb_company).setOnClickListener {
            val intent = Intent(this,SelectCompanyActivity::class.java)
            intent.putExtra("select_company",companyId)
            // Uses the callback form of startActivityForResult from the base activity. Only a
            // RESULT_OK result changes the stored company.
            startActivityForResult(intent, object : BaseActivity.OnActivityCallback {
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    if (resultCode == RESULT_OK) {
                        companyId = data?.getIntExtra("select_company",0)
                        Logger.d("luxiang companyId = $companyId")
                        // The company id is written only into the personal record; the company
                        // record has no field for it.
                        personalAuthInfo.scompany = companyId ?: 0
                        val companyName = data?.getStringExtra("company_name")
                        Logger.d("luxiang companyName = $companyName")
                        findViewById<SettingBar>(R.id.sb_company).rightText = companyName
                    }
                }
            })
        }

        // Checks run in this order: pending upload first, then the type-specific fields. The first
        // failing check shows a toast and returns, and the dialog appears only when every check
        // passes.
        findViewById<ShapeLinearLayout>(R.id.sll_auth).setOnClickListener {
            if (!uploadOss) {
                toast("请稍等，正在上传照片")
                return@setOnClickListener
            }
            if (type == "personal") {
                // Empty exactly when no tag is selected, because the tag listener clears it in
                // that case.
                if (findViewById<SettingBar>(R.id.sb_service_range).rightText.isEmpty()) {
                    toast("请选择服务范围")
                    return@setOnClickListener
                } else if (findViewById<EditText>(R.id.et_name).text.isEmpty()) {
                    toast("请输入姓名")
                    return@setOnClickListener
                } else if (findViewById<EditText>(R.id.et_age).text.isEmpty()) {
                    toast("请输入年龄")
                    return@setOnClickListener
                } else if (findViewById<EditText>(R.id.et_phone).text.isEmpty()) {
                    toast("请输入联系电话")
                    return@setOnClickListener
                } else if (findViewById<EditText>(R.id.et_address).text.isEmpty()) {
                    toast("请输入现居地址")
                    return@setOnClickListener
                } else if (personalAuthInfo.idfront.isEmpty()) {
                    toast("请上传身份证正面照片")
                    return@setOnClickListener
                } else if (personalAuthInfo.idback.isEmpty()) {
                    toast("请上传身份证反面照片")
                    return@setOnClickListener
                } else if (personalAuthInfo.idhealth.isEmpty()) {
                    toast("请上传健康证照片")
                    return@setOnClickListener
                }
                // Each certificate is required only when its range name appears in the displayed
                // range text.
                if (findViewById<SettingBar>(R.id.sb_service_range).rightText.contains("健康管理")) {
                    if (personalAuthInfo.idmanage.isNullOrEmpty()) {
                        toast("请上传健康管理师职业证照片")
                        return@setOnClickListener
                    }
                }
                if (findViewById<SettingBar>(R.id.sb_service_range).rightText.contains(
                        "康复医疗"
                    )
                ) {
                    if (personalAuthInfo.idrecovery.isNullOrEmpty()) {
                        toast("请上传康复医疗师职业证照片")
                        return@setOnClickListener
                    }
                }
                if (findViewById<SettingBar>(R.id.sb_service_range).rightText.contains(
                        "养老护理"
                    )
                ) {
                    if (personalAuthInfo.idcare.isNullOrEmpty()) {
                        toast("请上传养老护理员证照片")
                        return@setOnClickListener
                    }
                }
                // Only emptiness is checked above, so the age text is checked to parse as an Int here.
                val age = findViewById<EditText>(R.id.et_age).text.toString().toIntOrNull()
                if (age == null) {
                    toast("请输入年龄")
                    return@setOnClickListener
                }
                // The form text is copied into the record only after every check has passed. Sex,
                // company, ranges and photos were already written by their own handlers.
                personalAuthInfo.age = age
                personalAuthInfo.name = findViewById<EditText>(R.id.et_name).text.toString()
                personalAuthInfo.mobile = findViewById<EditText>(R.id.et_phone).text.toString()
                personalAuthInfo.address = findViewById<EditText>(R.id.et_address).text.toString()
                personalAuthInfo.smessage = findViewById<EditText>(R.id.et_server_content).text.toString()
                Logger.d("luxiang 个人认证 = ${Gson().toJson(personalAuthInfo)}")
            } else if (type == "company") {
                if (findViewById<SettingBar>(R.id.sb_service_range).rightText.isEmpty()) {
                    toast("请选择服务范围")
                    return@setOnClickListener
                } else if (findViewById<EditText>(R.id.et_name).text.isEmpty()) {
                    toast("请输入企业名称")
                    return@setOnClickListener
                } else if (findViewById<EditText>(R.id.et_leader_name).text.isEmpty()) {
                    toast("请输入法人名字")
                    return@setOnClickListener
                } else if (findViewById<EditText>(R.id.et_phone).text.isEmpty()) {
                    toast("请输入联系电话")
                    return@setOnClickListener
                } else if (findViewById<EditText>(R.id.et_address).text.isEmpty()) {
                    toast("请输入现居地址")
                    return@setOnClickListener
                } else if (companyAuthInfo.buslic.isEmpty()) {
                    toast("请上传营业执照照片")
                    return@setOnClickListener
                }
                companyAuthInfo.name = findViewById<EditText>(R.id.et_name).text.toString()
                companyAuthInfo.legal = findViewById<EditText>(R.id.et_leader_name).text.toString()
                companyAuthInfo.mobile = findViewById<EditText>(R.id.et_phone).text.toString()
                companyAuthInfo.address = findViewById<EditText>(R.id.et_address).text.toString()
            }
            // Showing the dialog sends nothing by itself; the request is made in onConfirm.
            dialog?.show()
        }

        findViewById<TextView>(R.id.tv_certification_service_agreement).setOnClickListener {
        }
    }

    /**
     * Sets up a two-column grid. The decoration count check keeps a second 10dp spacing decoration
     * from being added if this runs again.
     */
    private fun initRv() {
        val layoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.rv_photos).layoutManager = layoutManager
        if (findViewById<RecyclerView>(R.id.rv_photos).itemDecorationCount == 0) {
            findViewById<RecyclerView>(R.id.rv_photos).addItemDecoration(
                GridSpaceItemDecoration(2, DensyUtils.dp2px(this, 10f), false)
            )
        }
        mAdapter = PhotosAdapter()
        // Every cell opens the image picker with its position and its bean; the when has only an
        // else branch.
        mAdapter!!.setOnItemClickListener { _, _, position ->
            when (position) {
                else -> {
                    jumpToAlbum(position, mAdapter!!.data[position])
                }
            }
        }
        findViewById<RecyclerView>(R.id.rv_photos).adapter = mAdapter
    }

    /**
     * Asks for one image. On selection, the tapped cell is switched to the image layout, and the
     * image is uploaded. The callback stores the upload result into the record field chosen by the
     * cell position and, for positions 3 to 5, by the bean's des.
     */
    private fun jumpToAlbum(position: Int, photosBean: PhotosBean) {
        ImageSelectActivity.start(this, 1, object : ImageSelectActivity.OnPhotoSelectListener {

            override fun onCancel() {
                super.onCancel()
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onSelected(data: MutableList<String>) {
                // An empty selection or a missing OSS client leaves the cell, the record and
                // uploadOss unchanged.
                if (data.isNotEmpty() && ossKey != null) {
                    uploadOss = false
                    // Removing and re-adding at the same position replaces the placeholder cell
                    // with the image layout for the same bean. The bean is changed in place, so
                    // any other list or field holding the same object also sees the local path and
                    // item type 2.
                    mAdapter?.removeAt(position)
                    photosBean.address = data[0]
                    photosBean.itemType = 2
                    mAdapter?.addData(
                        position,
                        photosBean
                    )
                    // The file is uploaded as a one-element list, so objects[0] is the result for
                    // this image.
                    val s = arrayListOf(data[0])
                    //上传单个文件和多个文件
                    OSSUtil.getInstance().uploadFiles(ossKey, s) { objects ->
                        when (position) {
                            // Positions 0 and 1 mean ID front and back for personal type, and
                            // licence and other material for company type, matching the order of
                            // the grid lists built in the observers.
                            0 -> if (type == "personal") {
                                personalAuthInfo.idfront = objects[0]
                            } else if (type == "company") {
                                companyAuthInfo.buslic = objects[0]
                            }
                            1 -> if (type == "personal") {
                                personalAuthInfo.idback = objects[0]
                            } else if (type == "company") {
                                companyAuthInfo.others = objects[0]
                            }
                            // Position 2 is always the health certificate in the personal grid.
                            2 -> {
                                personalAuthInfo.idhealth = objects[0]
                            }
                            // Certificate cells follow the three base cells in whatever order they
                            // were added, so positions 3 to 5 are matched by des rather than by
                            // index. Example: tapping index 3 in the grid front, back, health,
                            // "康复医疗师职业证" stores the result into idrecovery.
                            3 -> {
                                when (photosBean.des) {
                                    "健康管理师职业证" -> personalAuthInfo.idmanage = objects[0]
                                    "养老护理员证" -> personalAuthInfo.idcare = objects[0]
                                    "康复医疗师职业证" -> personalAuthInfo.idrecovery = objects[0]
                                }
                            }
                            4 -> {
                                when (photosBean.des) {
                                    "健康管理师职业证" -> personalAuthInfo.idmanage = objects[0]
                                    "养老护理员证" -> personalAuthInfo.idcare = objects[0]
                                    "康复医疗师职业证" -> personalAuthInfo.idrecovery = objects[0]
                                }
                            }
                            5 -> {
                                when (photosBean.des) {
                                    "健康管理师职业证" -> personalAuthInfo.idmanage = objects[0]
                                    "养老护理员证" -> personalAuthInfo.idcare = objects[0]
                                    "康复医疗师职业证" -> personalAuthInfo.idrecovery = objects[0]
                                }
                            }
                        }
                        // Re-enables submit once the upload callback has run.
                        uploadOss = true
                    }

                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // For company type, relabels the name row and hides the rows that only apply to a person.
        type = intent.getStringExtra("auth_type")
        if (type == "company") {
            findViewById<TitleBar>(R.id.tb_auth).setTitle("企业认证")
            findViewById<SettingBar>(R.id.sb_name).leftText = "企业名称"
            findViewById<SettingBar>(R.id.sb_sex).visibility = View.GONE
            findViewById<SettingBar>(R.id.sb_age).visibility = View.GONE
            findViewById<SettingBar>(R.id.sb_legal_person).visibility = View.VISIBLE
            findViewById<ShapeLinearLayout>(R.id.ll_service_content).visibility = View.GONE
            findViewById<ShapeLinearLayout>(R.id.ll_company).visibility = View.GONE
            findViewById<TextView>(R.id.tv_extra_des).visibility = View.GONE
        }
        // Starts the loading chain: service types first, then the serviceType observer requests
        // the saved record for the current type.
        personalAuthViewModel.getServiceType_2()
    }

    /**
     * 观察者订阅
     */
    override fun startObserve() {
        // On success, builds the OSS client and caches the credentials as JSON under "oss" with a
        // lifetime of 60 * 60 = 3600.
        mOSSViewModel.oss.observe(this) { state ->
            state.isError?.let { toast(it) }
            state.isSuccess?.let {
                //创建OSSClient实例。
                ossKey = OSSUtil.getInstance().GetNewOSS(this, it)
                ACache.get(this).put("oss", JsonUtil.toJson(it), 60 * 60)
            }
        }

        // The saved-record request is made even when the list is empty. In that case serviceRange
        // stays unassigned, which is why the record observers check isInitialized.
        personalAuthViewModel.serviceType.observe(this){ state->
            state.isError?.let { toast(it) }
            state.isSuccess?.let {
                if (it.list.isNotEmpty()){
                    serviceRange = it.list
                    val tagFlowLayout = findViewById<TagFlowLayout>(R.id.tfl_service_range)
                    tagFlowLayout.adapter = object : TagAdapter<ServiceTypeData>(serviceRange) {
                        override fun getView(
                            parent: FlowLayout?,
                            position: Int,
                            t: ServiceTypeData?
                        ): View {
                            // Inflates one TextView per tag without attaching it, because the flow
                            // layout adds the returned view itself.
                            val tv = LayoutInflater.from(this@PersonalAuthActivity).inflate(
                                R.layout.tv,
                                findViewById<TagFlowLayout>(R.id.tfl_service_range), false
                            ) as TextView
                            tv.text = t?.cname
                            return tv
                        }
                    }
                }
                if (type == "personal") {
                    personalAuthViewModel.getPersonalAuthInfo()
                } else if (type == "company") {
                    personalAuthViewModel.getCompanyAuthInfo()
                }
            }
        }

        // Any pstatus other than -1 fills the form from the saved data; -1 starts a blank personal
        // record with placeholder photo cells.
        personalAuthViewModel.personalAuth.observe(this) { state ->
            state.isError?.let { toast(it) }
            state.isSuccess?.let { data ->
                if (data.pstatus !=-1) {
                    findViewById<SettingBar>(R.id.sb_service_range).rightText =
                        "${data.sranges.name1} ${data.sranges.name2}"
                    // Preselects the saved ranges by matching names against serviceRange.
                    if (::serviceRange.isInitialized) {
                        for (i in serviceRange.indices) {
                            if (serviceRange[i].cname == data.sranges.name1 || serviceRange[i].cname == data.sranges.name2) {
                                ranges.add(i)
                            }
                        }
                        findViewById<TagFlowLayout>(R.id.tfl_service_range).adapter.setSelectedList(ranges.toMutableSet())
                    }
                    findViewById<EditText>(R.id.et_name).setText(data.name)
                    findViewById<SettingBar>(R.id.sb_sex).rightText =
                        if (data.sex == 1) "男" else "女"
                    findViewById<EditText>(R.id.et_age).setText(data.age.toString())
                    findViewById<EditText>(R.id.et_phone).setText(data.mobile)
                    findViewById<EditText>(R.id.et_address).setText(data.address)
                    // The grid is built as the three base photos and then the optional
                    // certificates in the fixed order management, recovery, care. Placing the base
                    // photos first keeps positions 0 to 2 in line with the upload mapping.
                    val mPersonalPhotos = arrayListOf(
                        PhotosBean(
                            "身份证正面",
                            data.pictures.idfront,
                            2
                        ),
                        PhotosBean(
                            "身份证反面",
                            data.pictures.idback,
                            2
                        ),
                        PhotosBean(
                            "健康证",
                            data.pictures.idhealth,
                            2
                        ),
                    )
                    // Only the three base beans go into mdatalist; the certificate beans are kept
                    // separately in paramHealth, paramRecovery and paramCare.
                    mPersonalPhotos.forEach {mdatalist.add(it) }
                    Logger.d("luxiang mdatalist123 = " + Gson().toJson(mdatalist))
                    if (!data.pictures.idmanage.isNullOrEmpty()) {
                        paramHealth = PhotosBean(
                                "健康管理师职业证",
                        data.pictures.idmanage,                                2                        )
                        mPersonalPhotos.add(PhotosBean("健康管理师职业证",data.pictures.idmanage,                                2                        ))
                    }
                    if (!data.pictures.idrecovery.isNullOrEmpty()) {
                        paramRecovery = PhotosBean(
                            "康复医疗师职业证",
                            data.pictures.idrecovery,
                            2)
                        mPersonalPhotos.add(PhotosBean("康复医疗师职业证",data.pictures.idrecovery,                                2                        ))
                    }
                    if (!data.pictures.idcare.isNullOrEmpty()) {
                        paramCare = PhotosBean(
                            "养老护理员证",
                            data.pictures.idcare,
                            2)
                        mPersonalPhotos.add(PhotosBean("养老护理员证",data.pictures.idcare,                                2                        ))
                    }
                    mAdapter?.setList(mPersonalPhotos)
                    findViewById<EditText>(R.id.et_server_content).setText(data.smessage)
                    // Looks up the saved company by id; the companyInfo observer shows the name of
                    // the first match.
                    personalAuthViewModel.getCompanyById(data.scompany)
                    // The record starts with the saved ids and photo values, so photos that are
                    // already stored pass submit validation without being uploaded again.
                    personalAuthInfo = PersonalAuthInfo(
                        data.sex,
                        data.age,
                        data.name,
                        data.mobile,
                        data.address,
                        data.sranges.id1,
                        data.sranges.name1,
                        data.sranges.id2,
                        data.sranges.name2,
                        data.pictures.idfront,
                        data.pictures.idback,
                        data.pictures.idhealth,
                        data.pictures.idmanage,
                        data.pictures.idrecovery,
                        data.pictures.idcare,
                        data.bistore,
                        data.scompany,
                        data.smessage,
                        data.sremarks,
                    )
                } else {
                    // Blank record with sex 1 and zero ids, so the record fields can be written
                    // before anything else is chosen.
                    personalAuthInfo = PersonalAuthInfo(
                        1,
                        0,
                        "",
                        "",
                        "",
                        0,
                        "",
                        0,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        0,
                        0,
                        "",
                        "",
                    )
                    mAdapter?.setList(
                        arrayListOf(
                            PhotosBean(
                                "身份证正面",
                                "",
                                1
                            ),
                            PhotosBean(
                                "身份证反面",
                                "",
                                1
                            ),
                            PhotosBean(
                                "健康证",
                                "",
                                1
                            ),
                        )
                    )
                }
            }
        }

        personalAuthViewModel.companyInfo.observe(this) { state ->
            state.isError?.let { toast(it) }
            state.isSuccess?.let {
                // An empty result leaves the company row text unchanged.
                if (it.list.isNotEmpty()) {
                    findViewById<SettingBar>(R.id.sb_company).rightText = it.list[0].name
                }
            }
        }

        personalAuthViewModel.companyAuth.observe(this) { state ->
            state.isError?.let { toast(it) }
            state.isSuccess?.let { data ->
                if (data.id !=0 ) {
                    if (::serviceRange.isInitialized) {
                        for (i in serviceRange.indices) {
                            if (serviceRange[i].cname == data.sranges.name1 || serviceRange[i].cname == data.sranges.name2) {
                                ranges.add(i)
                            }
                        }
                        findViewById<TagFlowLayout>(R.id.tfl_service_range).adapter.setSelectedList(ranges.toMutableSet())
                    }
                    findViewById<SettingBar>(R.id.sb_service_range).rightText =
                        "${data.sranges.name1} ${data.sranges.name2}"
                    findViewById<EditText>(R.id.et_name).setText(data.name)
                    findViewById<EditText>(R.id.et_leader_name).setText(data.legal)
                    findViewById<EditText>(R.id.et_phone).setText(data.mobile)
                    findViewById<EditText>(R.id.et_address).setText(data.address)
                    // The licence comes first and the other material second, matching positions 0
                    // and 1 in the upload callback.
                    mAdapter?.setList(
                        arrayListOf(
                            PhotosBean("营业执照",
                                data.pictures.buslic,
                                2),
                            PhotosBean("其他证明材料",
                                data.pictures.others,
                                2),
                        )
                    )
                    companyAuthInfo = CompanyAuthInfo(
                        data.name,
                        data.legal,
                        data.mobile,
                        data.address,
                        data.sranges.id1,
                        data.sranges.name1,
                        data.sranges.id2,
                        data.sranges.name2,
                        data.pictures.buslic,
                        data.pictures.others
                    )
                } else {
                    // Blank record whose empty licence value makes the submit check ask for the
                    // licence photo.
                    companyAuthInfo = CompanyAuthInfo(
                        "",
                        "",
                        "",
                        "",
                        0,
                        "",
                        0,
                        "",
                        "",
                        ""
                    )
                    mAdapter?.setList(
                        arrayListOf(
                            PhotosBean("营业执照",
                                "",
                                1),
                            PhotosBean("其他证明材料",
                                "",
                                1),
                        )
                    )
                }
            }
        }

        // A successful submission returns RESULT_OK to the caller and closes the screen; an error
        // only shows a toast and keeps the form open.
        personalAuthViewModel.personalAuthApply.observe(this) { state ->
            state.isError?.let { toast(it) }
            state.isSuccess?.let {
                setResult(RESULT_OK)
                toast("认证信息已提交，请耐心等候（1-3天）")
                finish()
            }
        }
        // Same handling for the company submission.
        personalAuthViewModel.companyAuthApply.observe(this) { state ->
            state.isError?.let { toast(it) }
            state.isSuccess?.let {
                setResult(RESULT_OK)
                toast("认证信息已提交，请耐心等候（1-3天）")
                finish()
            }
        }
    }

    /**
     * Item type 1 is an empty placeholder that shows the bean's des. Item type 2 shows the image
     * at address, which is either a local path after selection or the value from the server.
     */
    inner class PhotosAdapter :
        BaseMultiItemQuickAdapter<PhotosBean, BaseViewHolder>() {
        init {
            addItemType(1, R.layout.item_photos_rv)
            addItemType(2, R.layout.item_photo)
        }

        override fun convert(holder: BaseViewHolder, item: PhotosBean) {
            when (item.itemType) {
                1 -> {
                    holder.getView<TextView>(R.id.tv_title).text = item.des
                }
                2 -> {
                    val imageView = holder.getView<ImageView>(R.id.iv_image)
                    // Glide loads into the recycled view, so a rebound holder shows the new item's
                    // image rather than the previous one.
                    Glide.with(this@PersonalAuthActivity)
                        .load(item.address)
                        .centerCrop()
                        .into(imageView)
                }
            }

        }
    }
}

/*
 * Collects a city and an exam subject from a new user before sending them to the home screen. Each
 * row opens a picker activity through its own launcher. Its result handler stores the returned
 * entity, rewrites that row's text and calls finishOrShowTip. finishOrShowTip is the single exit:
 * once both choices are non-null it records completion, opens home and finishes. Otherwise the
 * next button shows a tip.
 */
package com.ixriro.txwy.ui.info

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.gyf.immersionbar.ImmersionBar
import com.ixriro.txwy.R
import com.ixriro.txwy.base.BaseActivity
import com.ixriro.txwy.dialog.TipDialog
import com.ixriro.txwy.entity.CityEntity
import com.ixriro.txwy.entity.SubSubjectEntity
import com.ixriro.txwy.utils.AppNavigator
import com.ixriro.txwy.utils.UserPreferences
import ext.sp
import ext.setDebouncedClick
import ext.setTextWithStyle
import databinding.NewUserInfoBinding

class NewUserInfoActivity : BaseActivity() {

    lateinit var binding: NewUserInfoBinding

    /**
     * Both stay null until a picker returns RESULT_OK with an "entity" extra, and both must be set
     * before finishOrShowTip leaves the screen.
     */
    var selectedCity: CityEntity? = null
    var selectedSubject: SubSubjectEntity? = null
    /**
     * Registered as field initializers, so registration happens before the activity reaches
     * STARTED, as the Activity Result API requires.
     */
    val cityPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleCityResult(it) }
    val subjectPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleSubjectResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before bindTextSpans and bindClickListeners, which both read
        // this lateinit property.
        binding = NewUserInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        bindTextSpans()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.layoutSelectAddress.setDebouncedClick {
            gotoAddressPicker()
        }
        binding.layoutSelectSubject.setDebouncedClick {
            gotoSubjectPicker()
        }
        binding.ivNext.setDebouncedClick {
            // true makes a press with a missing choice show the tip instead of doing nothing.
            finishOrShowTip(true)
        }
    }

    private fun gotoAddressPicker() {
        AppNavigator.openCityPicker(this, cityPickerLauncher)
    }

    private fun gotoSubjectPicker() {
        AppNavigator.openSubjectPicker(this, subjectPickerLauncher)
    }

    private fun bindTextSpans() {
        binding.tvContent.setTextWithStyle {
            appendText(getString(R.string.di_identify_info), sp(25))
            appendRes(R.string.di_identify_info_desc)
        }
        binding.tvAddress.setTextWithStyle {
            appendText(getString(R.string.title_city_address), sp(20))
            appendColoredRes(R.string.desc_city_address, R.color.color_de5f5c69)
        }
        binding.tvSubject.setTextWithStyle {
            appendText(getString(R.string.title_exam_subject), sp(20))
            appendColoredRes(R.string.desc_exam_subject, R.color.color_de5f5c69)
        }
    }

    private fun handleCityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // If the extra is absent, selectedCity keeps its earlier value, but finishOrShowTip
            // below still runs.
            val entity: CityEntity? = result.data?.getParcelableExtra("entity")
            if (entity != null) {
                selectedCity = entity
                binding.tvAddress.setTextWithStyle {
                    appendText(getString(R.string.title_city_address), sp(20))
                    // A null name leaves only the title, followed by an empty coloured part.
                    appendColoredText(entity.name ?: "", R.color.color_de5f5c69)
                }
            }

            // There is no tip here: picking a city while the subject is unset changes only this
            // row, while picking it when the subject is already set moves straight home.
            finishOrShowTip()
        }
    }

    private fun handleSubjectResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val entity: SubSubjectEntity? = result.data?.getParcelableExtra("entity")
            if (entity != null) {
                selectedSubject = entity
                binding.tvSubject.setTextWithStyle {
                    appendText(getString(R.string.title_exam_subject), sp(20))
                    appendColoredText(entity.name ?: "", R.color.color_de5f5c69)
                }
            }
            finishOrShowTip()
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .init()
    }

    // Completes the new-user step once both city and subject are chosen; otherwise optionally shows a tip.
    fun finishOrShowTip(isTip: Boolean = false) {
        // For example, if the city is set and the subject is null, the method falls through and
        // shows the tip only when isTip is true.
        if (selectedCity != null && selectedSubject != null) {
            UserPreferences.setNewUserInfoCompleted(true)
            AppNavigator.goHome(this)
            // finish removes this screen from the back stack, so going back from home does not
            // return here.
            finish()
            return
        }
        if (isTip) {
            TipDialog.show(this, getString(R.string.tip_new_user_info))
        }
    }
}

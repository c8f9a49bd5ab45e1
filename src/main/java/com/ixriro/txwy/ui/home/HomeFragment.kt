/*
 * Runs the home screen: a grid of feature tiles, an exam countdown, the current month and the
 * share of questions already done. initViews builds the grid, binds clicks, starts observing the
 * view model's exam rules and then loads data. loadData computes totalCount off the main thread,
 * and updateProgress reads it on resume and again once the count arrives. The outline PDF path is
 * cached in outlinePdf after the first lookup and cleared when the subject picker reports a
 * change, so the next tap looks it up again.
 */
package com.ixriro.txwy.ui.home

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.ixriro.txwy.R
import com.ixriro.txwy.base.BaseFragment
import com.ixriro.txwy.entity.HomeItemEntity
import com.ixriro.txwy.utils.AppNavigator
import com.ixriro.txwy.utils.DatabaseHolder
import com.ixriro.txwy.utils.ExamDateUtils
import com.ixriro.txwy.utils.SpaceDecoration
import com.ixriro.txwy.utils.UserPreferences
import com.ixriro.txwy.viewmodel.ExerciseViewModel
import report.ReportManager
import ext.DimenUtils
import ext.ToastUtils
import ext.formatPercent
import ext.setDebouncedClick
import databinding.HomeBinding
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFragment : BaseFragment() {

    private lateinit var binding: HomeBinding
    private val viewModel: ExerciseViewModel by viewModels()

    val adapter: HomeItemAdapter = HomeItemAdapter()
    /**
     * Stays 0 until loadData finishes; updateProgress then shows 0 percent instead of dividing by
     * zero.
     */
    private var totalCount = 0

    private var outlinePdf: String? = null
    private var outlineJob: Job? = null

    /**
     * Registered when the fragment is constructed, because result launchers must be registered
     * before the fragment is started.
     */
    private val subjectLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data ?: return@registerForActivityResult
            val isSubjectChanged = data.getBooleanExtra("isSubSubjectChanged", false)
            // Only an OK result carrying this flag drops the cached outline path and refreshes the
            // rules, which also updates the countdown through the observer.
            if (isSubjectChanged) {
                // 题库切换，清除缓存并重新加载考纲
                outlinePdf = null
                viewModel.refresh()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout = HomeBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun initViews() {
        setupRecyclerView()
        bindListeners()
        observeExamRules()
        loadData()
    }

    override fun onResume() {
        super.onResume()
        updateProgress()
        // Calendar.MONTH counts from 0, so March comes back as 2 and is shown as 3.
        val month = Calendar.getInstance().get(Calendar.MONTH) + 1
        binding.tvMonth.text = month.toString()
    }

    private fun updateProgress() {
        val doneCount = UserPreferences.getDoneQuestionCount().toFloat()
        // For example, 45 done out of 300 gives 15.0. The bar then receives the percentage times
        // 100, which is 1500.
        val progress = if (totalCount == 0) 0F else doneCount * 100f / totalCount
        binding.tvProgress.text = getString(R.string.subject_finish_progress, progress.formatPercent())
        binding.progressBar.progress = (progress * 100).toInt()
    }

    private fun bindListeners() {
        binding.ivSelectSubject.setDebouncedClick {
            AppNavigator.openSubjectPicker(requireContext(), subjectLauncher, true)
            ReportManager.reportEventWithParams("ind", "km")
        }
        binding.layoutCalendar.setDebouncedClick {
            AppNavigator.openCalendar(requireContext())
            ReportManager.reportEventWithParams("ind", "rl")
        }
        // Positions follow the order in which setupRecyclerView adds the tiles, so reordering that
        // list changes which screen each tile opens.
        adapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    AppNavigator.openQuestionBank(requireContext())
                    ReportManager.reportEventWithParams("ind", "tk")
                }
                1 -> {
                    AppNavigator.openSimulatedExam(requireContext())
                    ReportManager.reportEventWithParams("ind", "mk")
                }
                2 -> {
                    AppNavigator.openWrongQuestions(requireContext())
                    ReportManager.reportEventWithParams("ind", "cs")
                }
                3 -> {
                    AppNavigator.openNews(requireContext())
                    ReportManager.reportEventWithParams("ind", "xz")
                }
                4 -> {
                    openOutline()
                    ReportManager.reportEventWithParams("ind", "kd")
                }
                5 -> {
                    ToastUtils.showToast(R.string.not_open)
                    ReportManager.reportEventWithParams("ind", "kj")
                }
            }
        }
    }

    private fun setupRecyclerView() {
        // Three columns, so the five tiles form two rows.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(SpaceDecoration(DimenUtils.dp(30)))

        val items = ArrayList<HomeItemEntity>()
        items.add(HomeItemEntity(getString(R.string.question_bank_exercise), R.drawable.ic_home_exercise))
        items.add(HomeItemEntity(getString(R.string.simulated_exam_room), R.drawable.ic_home_exercise_room))
        items.add(HomeItemEntity(getString(R.string.wrong_question_collection), R.drawable.ic_home_wrong_question))
        items.add(HomeItemEntity(getString(R.string.news_and_information), R.drawable.ic_home_news))
        items.add(HomeItemEntity(getString(R.string.syllabus), R.drawable.ic_home_syllabus))
        adapter.items = items
    }

    private fun loadData() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Without a database the count stays 0 and progress stays at 0 percent.
            val db = DatabaseHolder.getDatabase() ?: return@launch
            val rules = db.examRuleDao().getExamRules(ExerciseViewModel.EXAM_RULE_TYPE)
            // Written on the IO dispatcher. The view update is then switched to Main, because
            // updateProgress touches views.
            totalCount = db.examStatsDao().countStats(rules)
            withContext(Dispatchers.Main) { updateProgress() }
        }
        // This feeds the examRules LiveData. initViews calls observeExamRules before this, so the
        // observer is already attached when the result arrives.
        viewModel.refresh()
    }

    private fun observeExamRules() {
        viewModel.examRules.observe(this) { rules ->
            if (rules.isNullOrEmpty()) return@observe
            // 考试时间只取第一条的即可
            val rule = rules.first()
            // Only the first rule's date drives the countdown.
            val days = ExamDateUtils.daysUntil(rule.exam_date)
            binding.tvExamDay.text = getString(R.string.exam_day_stub, days)
        }
    }

    private fun openOutline() {
        // A cached path opens at once without another lookup.
        if (!outlinePdf.isNullOrEmpty()) {
            AppNavigator.openPdf(requireContext(), "考试大纲", outlinePdf)
            return
        }
        // Cancels a lookup still running from an earlier tap, so quick repeated taps do not open
        // the PDF twice.
        outlineJob?.cancel()
        outlineJob = lifecycleScope.launch {
            val examRules = viewModel.getExamRules()
            if (!examRules.isNullOrEmpty()) {
                outlinePdf = examRules[0].outline_pdf
            }

            // When there are no rules or the first rule has an empty path, the tap does nothing
            // visible. outlinePdf then stays empty, so the next tap retries the lookup.
            if (!outlinePdf.isNullOrEmpty()) {
                AppNavigator.openPdf(requireContext(), "考试大纲", outlinePdf)
            }
        }
    }
}

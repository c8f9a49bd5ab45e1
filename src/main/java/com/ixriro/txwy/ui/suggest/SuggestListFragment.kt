/*
 * Shows a vertical list of SuggestEntity items handed in through the fragment arguments and opens
 * a detail screen for the tapped one. newInstance stores the list in the arguments Bundle under
 * "list", and items reads it back lazily. initViews wires the RecyclerView to a SuggestAdapter and
 * installs the click handler. onCreateView must have set binding before initViews runs, since both
 * setup steps use it.
 */
package com.ixriro.txwy.ui.suggest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.ixriro.txwy.base.BaseFragment
import com.ixriro.txwy.entity.SuggestEntity
import com.ixriro.txwy.utils.AppNavigator
import com.ixriro.txwy.utils.SpaceDecoration
import databinding.FragmentSuggestListBinding
import ext.dpToPx

class SuggestListFragment : BaseFragment() {

    /**
     * Lazy, so the Bundle is read on first use; it is null when the fragment has no arguments.
     */
    val items by lazy { arguments?.getParcelableArrayList<SuggestEntity>("list") }

    lateinit var binding: FragmentSuggestListBinding
    val adapter = SuggestAdapter()

    companion object {

        fun newInstance(list: List<SuggestEntity>): SuggestListFragment {
            return SuggestListFragment().apply {
                arguments = Bundle().apply {
                    // Copied into an ArrayList because putParcelableArrayList accepts only that
                    // type.
                    putParcelableArrayList("list", ArrayList(list))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RecyclerView {
        binding = FragmentSuggestListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews() {
        setupRecyclerView()
        setupListeners()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Passes 10 dp, converted to pixels, to SpaceDecoration.
        binding.recyclerView.addItemDecoration(SpaceDecoration(requireContext().dpToPx(10)))
        adapter.submitList(items)
    }

    private fun setupListeners() {
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Uses this.adapter because the lambda parameter shadows the name; a null item at the
        // position ends the click without navigating.
        val item = this.adapter.getItem(position) ?: return
        AppNavigator.openSuggestDetail(requireContext(), item)
    }
}

package com.zentetec.smoney_android.ui.search

import android.view.View
import com.zentetec.smoney.feature.search.SearchUiState
import kotlinx.coroutines.flow.FlowCollector

// Collects search UI states and renders them into the SearchActivity.
class SearchStateCollector(private val activity: SearchActivity)
    : FlowCollector<SearchUiState> {

    override suspend fun emit(value: SearchUiState) {
        submitState(value)
    }

    /**
     * Rendering waits for the submitList commit callback. Otherwise itemCount could still reflect
     * the previous list when choosing the not-found icon.
     */
    suspend fun submitState(state: SearchUiState) {
        // Submit the current list of search results
        activity.searchListAdapter.submitList(state.data) {
            // Callback function triggered after the list is updated.
            renderState(activity, state)
        }
    }

    /**
     * The two icons are exclusive: an empty filter shows only ivNoSearch, even when the list is
     * empty.
     */
    private fun renderState(activity: SearchActivity, state: SearchUiState) {
        // Show "no search icon" if the filter is empty.
        activity.binding.ivNoSearch.visibility = if (state.isEmptyFilter) View.VISIBLE else View.GONE
        // Show "not found icon" if there are no search results and the filter is not empty.
        activity.binding.ivNotFind.visibility = if (activity.searchListAdapter.itemCount == 0 && !state.isEmptyFilter) View.VISIBLE else View.GONE
    }
}

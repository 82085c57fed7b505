/*
 * Renders one account-details card from a sealed view model with four states: details, loading,
 * error and empty. Each render call rebinds the titles, then switches which of the section list,
 * the action button and a shimmering skeleton placeholder is visible. The skeleton handle is the
 * only state kept between renders, so a loading render followed by any other state builds one
 * placeholder and then tears it down. Click listeners close over the view model passed to that
 * render, so user events go to the eventsHandler of the most recent matching state.
 */
package com.lorrerio.v2.presentation.userzone.accountdetails.module

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.lorrerio.R
import com.lorrerio.v2.presentation.extensions.fadeIn
import com.lorrerio.v2.presentation.extensions.setGone
import com.lorrerio.v2.presentation.extensions.show
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen

class DataDetailsModuleView : FrameLayout, DataDetailsModule.View {

    /**
     * Non-null only while the loading skeleton is shown; showSkeleton and hideSkeleton check and
     * reset it so placeholders never stack.
     */
    private var skeletonScreen: SkeletonScreen? = null

    @BindView(R.id.data_details_module_header)
    internal lateinit var header: TextView

    @BindView(R.id.data_details_module_description)
    internal lateinit var description: TextView

    @BindView(R.id.data_details_module_sections_view)
    internal lateinit var sectionsView: View

    @BindView(R.id.data_details_module_section_container)
    internal lateinit var sectionsContainer: LinearLayout

    @BindView(R.id.data_details_module_edit_button)
    internal lateinit var editButton: Button

    @BindView(R.id.data_details_module_action_button)
    internal lateinit var actionButton: Button

    @BindView(R.id.data_details_module_loader_placeholder)
    internal lateinit var loaderPlaceholder: View

    /**
     * Every constructor inflates the layout and binds the fields, so the lateinit views are set
     * before render can run.
     */
    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    override fun render(viewModel: DataDetailsModule.View.ViewModel) {
        when (viewModel) {
            is DataDetailsModule.View.ViewModel.DataDetails -> {
                bindHeaderAndDescription(viewModel.sectionTitle, viewModel.header)

                // Old rows are removed first, otherwise each details render would append a second
                // copy of every section.
                sectionsContainer.removeAllViews()
                viewModel.sections.forEach { section ->
                    DataDetailsModuleSectionView(context).also {
                        it.bind(section.title, section.data)
                        sectionsContainer.addView(it)
                    }
                }

                // Set again on each render so the edit event reaches the handler of the latest
                // details model.
                editButton.setOnClickListener { onEditClick(viewModel, it) }

                hideSkeleton()
                actionButton.setGone()
                sectionsView.fadeIn()
            }
            is DataDetailsModule.View.ViewModel.Loading -> {
                bindHeaderAndDescription(viewModel.sectionTitle, viewModel.header)

                // The section list is hidden but its rows stay in place; the next details render
                // clears them.
                actionButton.setGone()
                sectionsView.setGone()

                showSkeleton()
            }
            is DataDetailsModule.View.ViewModel.Error -> {
                bindHeaderAndDescription(viewModel.sectionTitle, viewModel.header)

                actionButton.text = viewModel.actionButtonText
                actionButton.setOnClickListener { onReloadClick(viewModel, it) }

                hideSkeleton()
                sectionsView.setGone()
                actionButton.fadeIn()
            }
            is DataDetailsModule.View.ViewModel.Empty -> {
                bindHeaderAndDescription(viewModel.sectionTitle, viewModel.header)

                actionButton.text = viewModel.actionButtonText
                actionButton.setOnClickListener { onEmptyActionClick(viewModel, it) }

                hideSkeleton()
                sectionsView.setGone()
                actionButton.fadeIn()
            }
        }
    }

    /**
     * The view model's sectionTitle fills the header view and its header text fills the
     * description view; a null or empty description hides that view instead of leaving a blank
     * line.
     */
    private fun bindHeaderAndDescription(header: String, description: String?) {
        this.header.text = header

        if (description.isNullOrEmpty()) {
            this.description.setGone()
        } else {
            this.description.text = description
            this.description.show()
        }
    }

    /**
     * The cast holds because this listener is attached only in the details branch of render.
     */
    private fun onEditClick(viewModel: DataDetailsModule.View.ViewModel, view: View) {
        (viewModel as DataDetailsModule.View.ViewModel.DataDetails).eventsHandler(DataDetailsModule.View.UIEvents.EditSelected())
    }

    private fun onReloadClick(viewModel: DataDetailsModule.View.ViewModel, view: View) {
        (viewModel as DataDetailsModule.View.ViewModel.Error).eventsHandler(DataDetailsModule.View.UIEvents.ReloadSelected())
    }

    /**
     * The empty state's button sends the same EditSelected event as the edit button, so the
     * receiver cannot tell the two clicks apart by event type.
     */
    private fun onEmptyActionClick(viewModel: DataDetailsModule.View.ViewModel, view: View) {
        (viewModel as DataDetailsModule.View.ViewModel.Empty).eventsHandler(DataDetailsModule.View.UIEvents.EditSelected())
    }

    private fun hideSkeleton() {
        // Clearing the handle lets the next loading render build a fresh skeleton over
        // loaderPlaceholder.
        skeletonScreen?.hide()
        skeletonScreen = null
    }

    private fun initViews() {
        View.inflate(context, R.layout.view_data_details_module, this)
        ButterKnife.bind(this)
    }

    private fun showSkeleton() {
        // A skeleton is built only when none is showing, so consecutive loading renders keep a
        // single shimmer.
        if (skeletonScreen == null) {
            skeletonScreen = Skeleton
                .bind(loaderPlaceholder)
                .load(R.layout.view_data_details_module_skeleton)
                .color(R.color.e_white_80)
                .shimmer(true)
                .show()
        }
    }
}

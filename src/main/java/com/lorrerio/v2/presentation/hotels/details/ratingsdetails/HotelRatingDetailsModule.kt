/*
 * Loads the full guest ratings for the details view. run asks the ratings API for the ratings. On
 * success it builds a GeneralInfo with the overall score, the reviews count, a description string
 * taken from resources and one Subrating per category. On failure it logs the error and stores
 * NoRating. The module has no UI events, so attaching a view wires nothing.
 */
package com.lorrerio.v2.presentation.hotels.details.ratingsdetails

import com.lorrerio.R
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.hotels.v2.tripadvisorratings.TripAdvisorRatingsApi
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.ReactiveStatefulPresenter
import com.lorrerio.v2.presentation.shared.components.UIModule

/** The hotel's guest ratings in full: the overall score and reviews count, and a score per category. */
interface HotelRatingDetailsModule : UIModule<HotelRatingDetailsModule.View> {
    interface View {
        fun render(viewModel: ViewModel)

        sealed class ViewModel {
            data class GeneralInfo(
                val rating: Double,
                val reviewsCount: Int,
                val description: String,
                val subratings: List<Subrating>,
            ) : ViewModel() {
                /**
                 * One category's title and score, in the order the API returned the categories.
                 */
                data class Subrating(val title: String, val rating: Double)
            }

            object NoRating : ViewModel()
        }
    }
}

internal class HotelRatingDetailsModuleImpl(
    uiContext: UIContext,
    private val resourcesProvider: ResourcesProvider,
    private val tripAdvisorRatingsApi: TripAdvisorRatingsApi,
) : ReactiveStatefulPresenter<HotelRatingDetailsModule.View, HotelRatingDetailsModule.View.ViewModel>(
    uiContext.schedulers(), uiContext.dispatchers(), uiContext.applicationServices().eventBus(), uiContext.crashLogger()
), HotelRatingDetailsModule {

    override fun onViewAttached(attachedView: HotelRatingDetailsModule.View) {
    }

    override fun renderContent(attachedView: HotelRatingDetailsModule.View, content: HotelRatingDetailsModule.View.ViewModel) =
        attachedView.render(content)

    override fun run() {
        runResultTask({ tripAdvisorRatingsApi.getRatings() }, { ratings ->
            updateState(
                HotelRatingDetailsModule.View.ViewModel.GeneralInfo(
                    rating = ratings.rating,
                    reviewsCount = ratings.reviewsCount,
                    description = resourcesProvider.getResources().getString(R.string.hotel_details_ratings_description),
                    subratings = ratings.categories.map { HotelRatingDetailsModule.View.ViewModel.GeneralInfo.Subrating(it.name, it.rating) },
                )
            )
        }, {
            // After logging, NoRating replaces any earlier state, so the view's list ends up
            // empty.
            logError(it)
            updateState(HotelRatingDetailsModule.View.ViewModel.NoRating)
        })
    }
}

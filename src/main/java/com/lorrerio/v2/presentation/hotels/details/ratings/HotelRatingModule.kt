/*
 * Loads the hotel's guest rating and relays taps on the header button. run asks the ratings API
 * for the ratings. Success stores a Rating view model with the score and reviews count; failure is
 * logged and stores NoRating, so the view gets a state either way. Each GoToDetails tap from the
 * view becomes a DetailsSelected outgoing event, whatever the current state.
 */
package com.lorrerio.v2.presentation.hotels.details.ratings

import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.hotels.v2.tripadvisorratings.TripAdvisorRatingsApi
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.ReactiveStatefulPresenter
import com.lorrerio.v2.presentation.shared.components.UIModule

/** The hotel's guest rating in the details header; its button opens the ratings in full. */
interface HotelRatingModule : UIModule<HotelRatingModule.View> {
    interface View {
        fun setUiEventsHandler(uiEventsHandler: (UIEvents) -> Unit)

        fun render(viewModel: ViewModel)

        /**
         * Either a score with its reviews count, or NoRating when the ratings could not be loaded.
         */
        sealed class ViewModel {
            data class Rating(val rating: Double, val reviewsCount: Int) : ViewModel()
            object NoRating : ViewModel()
        }
    }

    sealed class UIEvents {
        object GoToDetails : UIEvents()
    }

    sealed class OutgoingEvents {
        object DetailsSelected : OutgoingEvents()
    }

    fun setOutgoingEventsHandler(handler: (OutgoingEvents) -> Unit)
}

internal class HotelRatingModuleImpl(
    uiContext: UIContext,
    @Suppress("unused") private val resourcesProvider: ResourcesProvider,
    private val tripAdvisorRatingsApi: TripAdvisorRatingsApi,
) : ReactiveStatefulPresenter<HotelRatingModule.View, HotelRatingModule.View.ViewModel>(
    uiContext.schedulers(), uiContext.dispatchers(), uiContext.applicationServices().eventBus(), uiContext.crashLogger()
), HotelRatingModule {

    /**
     * Stays null until setOutgoingEventsHandler runs; taps before then are dropped.
     */
    private var outgoingEventsHandler: ((HotelRatingModule.OutgoingEvents) -> Unit)? = null

    override fun setOutgoingEventsHandler(handler: (HotelRatingModule.OutgoingEvents) -> Unit) {
        outgoingEventsHandler = handler
    }

    override fun onViewAttached(attachedView: HotelRatingModule.View) {
        attachedView.setUiEventsHandler {
            outgoingEventsHandler?.invoke(HotelRatingModule.OutgoingEvents.DetailsSelected)
        }
    }

    override fun renderContent(attachedView: HotelRatingModule.View, content: HotelRatingModule.View.ViewModel) =
        attachedView.render(content)

    override fun run() {
        runResultTask({ tripAdvisorRatingsApi.getRatings() }, {
            updateState(HotelRatingModule.View.ViewModel.Rating(it.rating, it.reviewsCount))
        }, {
            // The error is logged first, then NoRating is stored so the view can hide the rating.
            logError(it)
            updateState(HotelRatingModule.View.ViewModel.NoRating)
        })
    }
}

package com.lorrerio.v2.presentation.shared.error

/**
 * A box that tells the user something failed, with a title, a description, an optional image and
 * a button that runs the given action (e.g. retry).
 */
interface ErrorView {

    fun render(viewModel: ViewModel)

    /**
     * ErrorViewImpl renders only Error; any other kind leaves the view as it was.
     */
    sealed class ViewModel {
        class Error(
            val title: String?,
            val description: String?,
            val buttonLabel: String?,
            val onErrorAction: () -> Unit,
            val errorImage: ErrorImage? = null
        ) : ViewModel()
    }

    sealed class ErrorImage {
        /** A Lottie animation from res/raw. */
        class Animation(val animationRes: Int) : ErrorImage()
    }
}

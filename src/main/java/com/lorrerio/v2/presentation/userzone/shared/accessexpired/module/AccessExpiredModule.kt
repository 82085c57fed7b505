package com.lorrerio.v2.presentation.userzone.shared.accessexpired.module

/**
 * Shown in place of a signed-in user's screen when nobody is signed in (or the session ended): a
 * title, a text and the action that leads to sign-in.
 */
interface AccessExpiredModule {
    interface View {
        fun hide()

        fun render(viewModel: ViewModel)

        /** What the module shows; screens may add their own kinds. */
        interface ViewModel

        /**
         * The action is supplied by the screen that shows the module.
         */
        data class AccessExpired(
            val title: String,
            val text: String,
            val actionLabel: String,
            val action: () -> Unit,
        ) : ViewModel
    }

    /**
     * The texts come from the factory; the caller supplies only the action.
     */
    interface ViewModelFactory {
        fun createAccessExpired(action: () -> Unit): View.ViewModel
    }
}

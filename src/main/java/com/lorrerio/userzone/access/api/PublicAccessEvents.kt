package com.lorrerio.userzone.access.api

/** What the user zone tells the rest of the app about sign-in, on the application events stream. */
object PublicAccessEvents {
    /**
     * Sent with the address of the user who signed in or out, which is also AuthUser.id().
     */
    data class UserLoggedInEvent(val email: String)

    data class UserLoggedOutEvent(val email: String)
}

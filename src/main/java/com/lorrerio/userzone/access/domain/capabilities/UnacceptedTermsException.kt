package com.lorrerio.userzone.access.domain.capabilities

/** Registration needs the terms and conditions accepted. */
class UnacceptedTermsException : Exception("Terms and conditions not accepted")

package com.privovio.backend2.profile.service.api.signupcompletebyemail

/**
 * The result of completing an e-mail sign-up; none of its fields is read yet.
 */
class SignUpCompleteByEmailResponseBody

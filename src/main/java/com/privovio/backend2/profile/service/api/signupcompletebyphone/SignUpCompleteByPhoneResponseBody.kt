package com.privovio.backend2.profile.service.api.signupcompletebyphone

/**
 * The result of completing a cellphone sign-up; none of its fields is read yet.
 */
class SignUpCompleteByPhoneResponseBody

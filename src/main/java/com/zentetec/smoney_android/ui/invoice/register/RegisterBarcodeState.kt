/*
 * Each outcome the barcode registration flow can emit, as a singleton object: a start marker,
 * three step-completion markers, and phone, email, captcha, verification and network failures.
 */
package com.zentetec.smoney_android.ui.invoice.register

sealed class RegisterBarcodeState {
	object Started : RegisterBarcodeState()
	object Step1Finish : RegisterBarcodeState()
	object Step2Finish : RegisterBarcodeState()
	object Step3Finish : RegisterBarcodeState()
	object IllegalPhoneNumberFormat : RegisterBarcodeState()
	object PhoneNumberIsExisted : RegisterBarcodeState()
	object SocketTimeout : RegisterBarcodeState()
	object IllegalEmailFormat : RegisterBarcodeState()
	object EmailIsAlreadyUsed : RegisterBarcodeState()
	object CaptchaInputError : RegisterBarcodeState()
	object VerificationCodeError : RegisterBarcodeState()
}

package com.zentetec.smoney_android.domain.money

import com.zentetec.smoney_android.api.ApiService
import org.koin.core.annotation.Factory

// Koin's only user builds it with the money ApiService (uploadCarrierInvoice); no code calls it yet.
@Factory
class UploadCInvoiceUseCase(private val apiService: ApiService)

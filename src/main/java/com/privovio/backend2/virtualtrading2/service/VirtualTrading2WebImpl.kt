/*
 * Runs each virtual-trading request of the VirtualTrading2Web contract on the dispatcher
 * provider's io() context. Every override builds a call object from its arguments and hands it to
 * withContext as the suspend block. Each call object gets a reference to this instance. The caller
 * suspends until that block finishes and receives the Result it produced. This class keeps no
 * mutable state of its own. Its fields are read-only and set once at construction, so the methods
 * have no required call order.
 */
package com.privovio.backend2.virtualtrading2.service

import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.virtualtrading2.service.api.createaccount.CreateAccountResponseBody
import com.privovio.backend2.virtualtrading2.service.api.data.competition.ContactInformation
import com.privovio.backend2.virtualtrading2.service.api.getaccount.GetAccountResponseBody
import com.privovio.backend2.virtualtrading2.service.api.getaccountratio.GetAccountRatioResponseBody
import com.privovio.backend2.virtualtrading2.service.api.getallaccount.GetAllAccountResponseBody
import com.privovio.backend2.virtualtrading2.service.api.getattendcompetitioninformation.GetAttendCompetitionInformationResponseBody
import com.privovio.backend2.virtualtrading2.service.api.getcompetitioninformation.GetCompetitionInformationResponseBody
import com.privovio.backend2.virtualtrading2.service.api.getcompetitionranking.GetCompetitionRankingResponseBody
import com.privovio.backend2.virtualtrading2.service.api.getcompetitionregistrationinformation.GetCompetitionRegistrationInformationResponseBody
import com.privovio.backend2.virtualtrading2.service.api.registercompetition.RegisterCompetitionResponseBody
import com.privovio.backend2.virtualtrading2.service.api.tseotc.createdelegate.CreateDelegateResponseBody
import com.privovio.backend2.virtualtrading2.service.api.tseotc.deletedelagate.DeleteDelegateResponseBody
import com.privovio.backend2.virtualtrading2.service.api.tseotc.getallsuccessdeal.GetAllSuccessDealResponseBody
import com.privovio.backend2.virtualtrading2.service.api.tseotc.getdelegatebyid.GetDelegateByIdResponseBody
import com.privovio.backend2.virtualtrading2.service.api.tseotc.gethistoryalldelegate.GetHistoryAllDelegateResponseBody
import com.privovio.backend2.virtualtrading2.service.api.tseotc.getinventory.GetAllInventoryResponseBody
import com.privovio.backend2.virtualtrading2.service.api.tseotc.getsuccessdealbyid.GetSuccessDealByIdResponseBody
import com.privovio.backend2.virtualtrading2.service.api.tseotc.gettodayalldelegate.GetTodayAllDelegateResponseBody
import com.privovio.core.DefaultDispatcherProvider
import com.privovio.core.DispatcherProvider
import com.google.gson.Gson
import kotlinx.coroutines.withContext

/**
 * Being internal, the class can only be constructed within its own module. The dispatcher argument
 * defaults to DefaultDispatcherProvider, so every method's io() context comes from that object
 * unless a different provider is supplied.
 */
internal class VirtualTrading2WebImpl(
    override val globalBackend2Manager: GlobalBackend2Manager,
    service: VirtualTrading2Service,
    gson: Gson,
    dispatcher: DispatcherProvider = DefaultDispatcherProvider
) : VirtualTrading2Web {

    /**
     * The plain constructor parameters are stored in private read-only properties and do not
     * appear on the VirtualTrading2Web surface. globalBackend2Manager is different: it is an
     * override and stays reachable through the interface.
     */
    private val virtualTrading2Service = service
    private val gson=gson
    /**
     * io() is called on this provider at the start of every request rather than captured once, so
     * each call asks for its context at call time.
     */
    private val dispatcherProvider = dispatcher

    override suspend fun createAccount(
        domain: String,
        url: String,
        accountInvestType: Int,
        cardSn: Long
    ): Result<CreateAccountResponseBody> {
        // withContext takes a suspend CoroutineScope.() -> T as its second argument, so
        // CreateAccount must be such a function type. Whatever it returns, including a failed
        // Result, is passed back unchanged. An exception thrown inside it propagates out of
        // withContext instead of being wrapped.
        return withContext(
            dispatcherProvider.io(),
            CreateAccount(accountInvestType=accountInvestType, cardSn=cardSn, virtualTrading2Web=this, url=url)
        )
    }
    
    override suspend fun createTseOtcDelegate(
        domain: String,
        url: String,
        accountId: Long,
        buySellType: Int,
        commodityId: String,
        subsistingType: Int,
        groupId: Long,
        delegatePrice: String,
        delegateVolume: String,
        marketUnit: Int,
        transactionType: Int
    ): Result<CreateDelegateResponseBody> {
        // Price and volume travel as strings, for example "12.5" and "1000". They are forwarded
        // untouched, and no parsing or range check happens at this level.
        return withContext(
            dispatcherProvider.io(),
            CreateDelegate(accountId=accountId, buySellType=buySellType, commodityId=commodityId, subsistingType=subsistingType, groupId=groupId, delegatePrice=delegatePrice, delegateVolume=delegateVolume, marketUnit=marketUnit, transactionType=transactionType, virtualTrading2Web=this, url=url)
        )
    }
    
    override suspend fun deleteTseOtcDelegate(
        domain: String,
        url: String,
        accountId: Long,
        groupId: Long,
        delegateId: Long
    ): Result<DeleteDelegateResponseBody> {
        // Cancelling the calling coroutine also cancels this block, because withContext runs it
        // under the caller's job and checks for cancellation again when it completes.
        return withContext(
            dispatcherProvider.io(),
            DeleteDelegate(accountId=accountId, groupId=groupId, delegateId=delegateId, virtualTrading2Web=this, url=url)
        )
    }
    
    /**
     * The read methods from here on share one shape: a single pre-built query string is forwarded
     * as is. Any encoding or parameter layout inside that string must already be done by the
     * caller.
     */
    override suspend fun getAccount(
        domain: String,
        url: String,
        query: String
    ): Result<GetAccountResponseBody> {
        // Passing this as virtualTrading2Web lets the call object reach members exposed through
        // the interface, such as globalBackend2Manager.
        return withContext(
            dispatcherProvider.io(),
            GetAccountCall(query=query, virtualTrading2Web=this, url=url)
        )
    }
    
    override suspend fun getAccountRatio(
        domain: String,
        url: String,
        query: String
    ): Result<GetAccountRatioResponseBody> {
        return withContext(
            dispatcherProvider.io(),
            GetAccountRatioCall(query=query, virtualTrading2Web=this, url=url)
        )
    }
    
    override suspend fun getAllAccount(
        domain: String,
        url: String,
        query: String
    ): Result<GetAllAccountResponseBody> {
        return withContext(
            dispatcherProvider.io(),
            GetAllAccountCall(query=query, virtualTrading2Web=this, url=url)
        )
    }
    
    override suspend fun getAttendCompetitionInformation(
        domain: String,
        url: String,
        query: String
    ): Result<GetAttendCompetitionInformationResponseBody> {
        return withContext(
            dispatcherProvider.io(),
            GetAttendCompetitionInformationLambda(query=query, virtualTrading2Web=this, url=url)
        )
    }
    
    override suspend fun getCompetitionInformation(
        domain: String,
        url: String,
        query: String
    ): Result<GetCompetitionInformationResponseBody> {
        return withContext(
            dispatcherProvider.io(),
            GetCompetitionInformationLambda(query=query, virtualTrading2Web=this, url=url)
        )
    }
    
    override suspend fun getCompetitionRanking(
        domain: String,
        url: String,
        query: String
    ): Result<GetCompetitionRankingResponseBody> {
        return withContext(
            dispatcherProvider.io(),
            GetCompetitionRankingLambda(query=query, virtualTrading2Web=this, url=url)
        )
    }
    
    override suspend fun getCompetitionRegistrationInformation(
        domain: String,
        url: String,
        query: String
    ): Result<GetCompetitionRegistrationInformationResponseBody> {
        return withContext(
            dispatcherProvider.io(),
            GetCompetitionRegistrationInformationLambda(query=query, virtualTrading2Web=this, url=url)
        )
    }
    
    override suspend fun getTseOtcAllInventory(
        domain: String,
        url: String,
        query: String
    ): Result<GetAllInventoryResponseBody> {
        return withContext(
            dispatcherProvider.io(),
            GetAllInventoryLambda(query=query, virtualTrading2Web=this, url=url)
        )
    }
    
    override suspend fun getTseOtcAllSuccessDeal(
        domain: String,
        url: String,
        query: String
    ): Result<GetAllSuccessDealResponseBody> {
        // The call classes carry different suffixes (Call, Lambda, Coroutine or none), but each is
        // used identically as the withContext block. The suffix does not change how a method
        // dispatches.
        return withContext(
            dispatcherProvider.io(),
            GetAllSuccessDealCoroutine(query=query, virtualTrading2Web=this, url=url)
        )
    }
    
    override suspend fun getTseOtcDelegateById(
        domain: String,
        url: String,
        query: String
    ): Result<GetDelegateByIdResponseBody> {
        return withContext(
            dispatcherProvider.io(),
            GetDelegateByIdCoroutine(query=query, virtualTrading2Web=this, url=url)
        )
    }
    
    override suspend fun getTseOtcHistoryAllDelegate(
        domain: String,
        url: String,
        query: String
    ): Result<GetHistoryAllDelegateResponseBody> {
        return withContext(
            dispatcherProvider.io(),
            GetHistoryAllDelegate(query=query, virtualTrading2Web=this, url=url)
        )
    }
    
    override suspend fun getTseOtcSuccessDealById(
        domain: String,
        url: String,
        query: String
    ): Result<GetSuccessDealByIdResponseBody> {
        return withContext(
            dispatcherProvider.io(),
            GetSuccessDealById(query=query, virtualTrading2Web=this, url=url)
        )
    }
    
    override suspend fun getTseOtcTodayAllDelegate(
        domain: String,
        url: String,
        query: String
    ): Result<GetTodayAllDelegateResponseBody> {
        return withContext(
            dispatcherProvider.io(),
            GetTodayAllDelegateCall(query=query, virtualTrading2Web=this, url=url)
        )
    }
    
    override suspend fun registerCompetition(
        domain: String,
        url: String,
        groupId: Long,
        contactInformation: List<ContactInformation>
    ): Result<RegisterCompetitionResponseBody> {
        // contactInformation is passed as the same List reference, and an empty list is not
        // rejected here. Whether registering with no contacts succeeds therefore depends on
        // RegisterCompetitionCall.
        return withContext(
            dispatcherProvider.io(),
            RegisterCompetitionCall(groupId=groupId, contactInformation=contactInformation, virtualTrading2Web=this, url=url)
        )
    }
}

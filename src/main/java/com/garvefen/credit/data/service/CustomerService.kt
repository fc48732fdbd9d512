/*
 * Declares the Retrofit calls behind the customer-support ticket flow. The first five methods use
 * absolute URLs, which Retrofit sends to that external host whatever base URL the instance has.
 * Those hosted calls return their own response types rather than the shared Response envelope.
 * Apart from accessToken, each of them needs the token passed in the Kefu-Token header, so a
 * caller first obtains a token and then passes it to forms, ticket, mediaFiles and comments. The
 * last two methods use relative paths, so they resolve against the base URL of the Retrofit
 * instance that creates this interface.
 */
package com.garvefen.credit.data.service

import com.garvefen.credit.data.request.AccessTokenRequest
import com.garvefen.credit.data.request.ContinueRequest
import com.garvefen.credit.data.request.ID
import com.garvefen.credit.data.request.NumPage
import com.garvefen.credit.data.request.TickerRequest
import com.garvefen.credit.data.response.AccessTokenResponse
import com.garvefen.credit.data.response.ContinueResponse
import com.garvefen.credit.data.response.DataList
import com.garvefen.credit.data.response.Detail
import com.garvefen.credit.data.response.FormsResponse
import com.garvefen.credit.data.response.MediaFilesResponse
import com.garvefen.credit.data.response.Ticket
import com.garvefen.credit.data.response.TicketResponse
import com.garvefen.net.bean.Response
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface CustomerService {

    /**
     * Callers can omit the body, because the default is a freshly constructed AccessTokenRequest.
     */
    @POST("https://kefu.easemob.com/api/platform/tenants/YOUR_TENANT_ID/accessToken")
    suspend fun accessToken(@Body request: AccessTokenRequest = AccessTokenRequest()): AccessTokenResponse

    /**
     * With no arguments, the query asks for page 0 with up to 100 forms.
     */
    @GET("https://kefu.easemob.com/api/platform/tenants/YOUR_TENANT_ID/integration-ticket/forms")
    suspend fun forms(
        @Header("Kefu-Token") authorization: String,
        @Query("page") page:Int =0,
        @Query("size") size:Int=100
    ):FormsResponse

    @POST("https://kefu.easemob.com/api/platform/tenants/YOUR_TENANT_ID/integration-ticket/visitors/ticket")
    suspend fun ticket(
        @Header("Kefu-Token") authorization: String,
        @Body request: TickerRequest
    ):TicketResponse

    @Multipart
    @POST("https://kefu.easemob.com/api/platform/tenants/YOUR_TENANT_ID/integration-ticket/mediaFiles")
    suspend fun mediaFiles(
        @Header("Kefu-Token") authorization: String,
        @Part file: MultipartBody.Part
    ):MediaFilesResponse

    /**
     * Retrofit URL-encodes ticketId and puts it into the path segment before sending.
     */
    @POST("https://kefu.easemob.com/api/platform/tenants/YOUR_TENANT_ID/integration-ticket/visitors/{ticketId}/comments")
    suspend fun comments(
        @Header("Kefu-Token") authorization: String,
        @Path("ticketId") ticketId:String,
        @Body request: ContinueRequest
    ):ContinueResponse

    /**
     * Without an argument, the request body is NumPage(100, 1).
     */
    @POST("ticket_list/" )
    suspend fun tickets(@Body page: NumPage =  NumPage(100,1)): Response<DataList<Ticket>>

    @POST("ticket_detail/" )
    suspend fun detail(@Body request: ID): Response<Detail>

}

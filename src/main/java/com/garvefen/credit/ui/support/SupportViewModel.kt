/*
 * Fetches support-desk data and publishes it to the UI. Each public method starts a coroutine
 * through launch, calls CustomerService, and posts the result into one of the LiveData fields.
 * comments, forms and submit first request an access token and pass it to the following call, so
 * each of them makes at least two requests. submit uploads any attached files one after another
 * before it creates the ticket, and it turns each upload reply into an Attachment. No state is
 * kept besides the LiveData, and the methods can be called in any order.
 */
package com.garvefen.credit.ui.support

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvefen.credit.data.request.Attachment
import com.garvefen.credit.data.request.ContinueRequest
import com.garvefen.credit.data.request.FormValue
import com.garvefen.credit.data.request.ID
import com.garvefen.credit.data.request.TickerRequest
import com.garvefen.credit.data.response.ContinueResponse
import com.garvefen.credit.data.response.DataList
import com.garvefen.credit.data.response.Detail
import com.garvefen.credit.data.response.FormsResponse
import com.garvefen.credit.data.response.Ticket
import com.garvefen.credit.data.response.TicketResponse
import com.garvefen.credit.data.service.CustomerService
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * The support desk's host that serves a ticket's files; the environment switcher's environment.host
 * (e.g. a backend on this machine), when set, serves them instead, as it does the desk's API (NetManager).
 */
internal val deskHost get() = System.getProperty("environment.host") ?: "http://kefu.easemob.com"

class SupportViewModel(
    private val customerService: CustomerService
) : ViewModel() {
    /**
     * Each field holds the latest result of its fetch. Results arrive through postValue, so if
     * several are posted before the main thread runs, observers see only the last one.
     */
    val forms = MutableLiveData<FormsResponse>()
    val tickets = MutableLiveData<List<Ticket>>()
    val detail = MutableLiveData<Detail>()
    val ticket = MutableLiveData<TicketResponse>()
    val comments = MutableLiveData<ContinueResponse>()
    fun comments(
        message: String,
        ticketId: String
    ) {
        launch {
            // A fresh token is requested on every call; none is cached between calls.
            val it = customerService.accessToken()
            // The message is placed inside a paragraph element as it is, so "hi" is sent as
            // "<p>hi</p>".
            comments.postValue(
                customerService.comments(
                    it.entity.accessToken,
                    ticketId,
                    ContinueRequest(
                        "<p>$message</p>"
                    )
                )
            )
        }
    }
    
    fun detail(id: Int) {
        launch {
            // The id is wrapped in ID for the request, and only the reply's data part is posted.
            detail.postValue(customerService.detail(ID(id)).data)
        }
    }
    
    fun forms() {
        launch {
            val it = customerService.accessToken()
            forms.postValue(customerService.forms(it.entity.accessToken))
        }
    }
    
    fun submit(
        title: String,
        content: String,
        phone: String,
        nickname: String,
        paths: List<String>?,
        formValues: List<FormValue>,
        formId: String
    ) {
        launch {
            val it = customerService.accessToken()
            // A null paths skips uploading entirely. An empty list uploads nothing and yields an
            // empty list, which is sent as null further down.
            val attachments = paths?.let { list ->
                list.map { s ->
                    val file = File(s)
                    val requestBody = file.asRequestBody()
                    // Each file is sent as a multipart part named "file" with the file's own name;
                    // asRequestBody is given no media type here.
                    val uploadFile = MultipartBody.Part.createFormData("file", file.name, requestBody)
                    // The reply is destructured to its first component. Its url is joined to
                    // deskHost by plain concatenation, so "/a.png" becomes deskHost followed by
                    // "/a.png".
                    customerService.mediaFiles(it.entity.accessToken, uploadFile).let { (entity) ->
                        Attachment(
                            size = entity.contentLength,
                            file_type = entity.contentType,
                            name = entity.fileName,
                            url = deskHost + entity.url,
                            uuid = entity.uuid,
                        )
                    }
                }
            }
            // visitor_nickname is built as "mobi_id_" plus Mobi.id. attachments is null both when
            // paths was null and when nothing was uploaded, so an empty list is never sent.
            ticket.postValue(
                customerService.ticket(
                    it.entity.accessToken,
                    TickerRequest(
                        title = title,
                        content = content,
                        visitor_phone = phone,
                        visitor_nickname = "mobi_id_${Mobi.id}",
                        attachments = attachments?.let { if (it.isEmpty()) null else it.toMutableList() },
                        form_values = formValues.toMutableList(),
                        form_id = formId
                    )
                )
            )
        }
    }
    
    fun tickets() {
        launch {
            // data is cast to DataList, and only its inner list is posted.
            tickets.postValue((customerService.tickets().data as DataList).list)
        }
    }
}

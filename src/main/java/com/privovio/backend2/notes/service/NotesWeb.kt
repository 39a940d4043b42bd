package com.privovio.backend2.notes.service

import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.notes.service.api.getnotesbycoauthorIds.GetNotesByCoAuthorIdsResponseBody
import com.privovio.backend2.notes.service.api.getnotesbytags.Note
import com.privovio.backend2.notes.service.api.getpopularandpaynotes.GetPopularAndPayNotesResponseBodyWithError
import com.privovio.backend2.notes.service.api.notesapi.getnotes.GetNotesResponseBody
import com.privovio.backend2.notes.service.api.notesapi.getnotesbytags.GetNotesByTagsResponseBody

/**
 * Default domain and url are evaluated per call, so each request uses the current domain unless
 * url is passed explicitly.
 */
internal interface NotesWeb {
    /**
     * Source of the default domain for every request below.
     */
    fun getManager(): GlobalBackend2Manager

    /**
     * get writer existing post
     * @param noteId last note id
     * @param fetchCount fetch size
     */
    suspend fun fetchWritingPost(
        noteId: Long,
        fetchCount: Int,
        tags: List<String>,
        domain: String = getManager().getNotesSettingAdapter().getDomain(),
        url: String = "${domain}NotesService/Notes/GetNotesByTags"
    ): kotlin.Result<List<Note>>

    /**
     * get author post
     * @param blogId get post from which author, this is the author id
     * @param noteId last note id
     * @param fetchSize fetch size
     * @param fetchDay fetch days
     * @param hasPayNotes has pay notes or not
     */
    suspend fun getNotes(
        noteId: Long,
        fetchSize: Int,
        fetchDay: Int,
        blogId: Int,
        hasPayNotes: Boolean,
        domain: String = getManager().getNotesSettingAdapter().getDomain(),
        url: String = "${domain}notes/ashx/chipkapi.ashx"
    ): kotlin.Result<GetNotesResponseBody>

    /**
     * Returns only the notes list, not the full response body.
     */
    suspend fun getNotesByCoAuthorIds(
        coAuthorIds: List<Long>,
        baseNoteId: Long,
        fetchSize: Int,
        domain: String = getManager().getNotesSettingAdapter().getDomain(),
        url: String = "${domain}NotesService/Notes/GetNotesByCoAuthorIds"
    ): Result<List<GetNotesByCoAuthorIdsResponseBody.Note>>


    /**
     * Shares the getNotes default endpoint; tags here are Long ids, unlike the String tags of
     * fetchWritingPost.
     */
    suspend fun getNotesByTagsUsingNotesApi(
        noteId: Long,
        fetchSize: Int,
        fetchDay: Int,
        tags: List<Long>,
        hasPayNotes: Boolean,
        isShowAllFree: Boolean,
        domain: String = getManager().getNotesSettingAdapter().getDomain(),
        url: String = "${domain}notes/ashx/chipkapi.ashx"
    ): Result<GetNotesByTagsResponseBody>

    /**
     * get 熱門文章 and 收費文章
     */
    suspend fun getPopularAndPayNotes(
        blogId: Long,
        fetchSize: Int,
        domain: String = getManager().getNotesSettingAdapter().getDomain(),
        url: String = "${domain}NotesService/Notes/GetPopularAndPayNotes"
    ): kotlin.Result<List<GetPopularAndPayNotesResponseBodyWithError.Note>>
}

/*
 * Defines the upload contract, whose default arguments build the target URL from the manager's
 * image domain, genre and subgenre.
 */
package com.privovio.backend2.centralizedimage.service

import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.centralizedimage.service.api.upload.GenreAndSubGenre
import com.privovio.backend2.centralizedimage.service.api.upload.UploadResponseBody
import java.io.File

/**
 * Defaults apply to calls made through this interface, and the domain is joined directly before
 * centralizedImage/v1/upload/, so it must end with its own separator.
 */
interface CentralizedImageWeb {

    /**
     * The default domain argument reads this manager's centralizedImageSettingAdapter.
     */
    val manager: GlobalBackend2Manager

    /**
     * 上傳圖片
     *
     * @param domain 網域
     * @param genreAndSubGenre 類型
     * @param file input file
     * @return result
     */
    suspend fun upload(
        genreAndSubGenre: GenreAndSubGenre,
        file: File,
        domain:String = manager.centralizedImageSettingAdapter.domain,
        url : String = "${domain}centralizedImage/v1/upload/${genreAndSubGenre.genre}/${genreAndSubGenre.subgenre}"
    ): Result<UploadResponseBody>
}

/*
 * Declares the Retrofit login and version-check endpoints as suspend functions that return
 * DtoWrapper replies.
 */
package com.mivelio.fastenergy.service

import com.mivelio.fastenergy.dto.CodeRequestDto
import com.mivelio.fastenergy.dto.CodeResponseDto
import com.mivelio.fastenergy.dto.DtoWrapper
import com.mivelio.fastenergy.dto.LoginResponseDto

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface FastEnergyService {

    @POST("login")
    suspend fun login(@Body codeRequestDto: CodeRequestDto): DtoWrapper<LoginResponseDto>

    /**
     * Posts to the same login path and body type as login, but adds a hash header and expects
     * CodeResponseDto.
     */
    @POST("login")
    suspend fun getCode(
        @Body codeRequestDto: CodeRequestDto,
        @Header("hash") hash: String,
    ): DtoWrapper<CodeResponseDto>

    @GET("versions/check")
    suspend fun checkVersion(
        @Header("App-Version") appVersion: String
    ): DtoWrapper<Boolean>

}

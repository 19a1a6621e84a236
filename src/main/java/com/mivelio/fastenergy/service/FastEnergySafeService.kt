/*
 * Declares the Retrofit endpoints for the profile, orders, locations, issues, stations,
 * subscriptions, bonuses, roulette and payment cards, and Retrofit builds the calls from the
 * annotations. Every method is a suspend function, so it must be called from a coroutine, and
 * every reply is unwrapped through DtoWrapper. Paths are relative, so they resolve against the
 * base URL of whichever Retrofit instance creates this service. Several endpoints share request
 * types: initOrder, checkStation and checkStationTemp all take InitOrderRequestDto, and
 * confirmOrder and buyout both take ConfirmOrderRequestDto.
 */
package com.mivelio.fastenergy.service

import com.mivelio.fastenergy.dto.BonusesFeeDto
import com.mivelio.fastenergy.dto.BonusesGiftDto
import com.mivelio.fastenergy.dto.CardDto
import com.mivelio.fastenergy.dto.ConfirmCardRequestDto
import com.mivelio.fastenergy.dto.ConfirmOrderRequestDto
import com.mivelio.fastenergy.dto.ConfirmOrderResponseDto
import com.mivelio.fastenergy.dto.ContactDto
import com.mivelio.fastenergy.dto.CountryDto
import com.mivelio.fastenergy.dto.CountryIdDto
import com.mivelio.fastenergy.dto.DtoWrapper
import com.mivelio.fastenergy.dto.InitCardResponseDto
import com.mivelio.fastenergy.dto.InitOrderRequestDto
import com.mivelio.fastenergy.dto.InitOrderResponseDto
import com.mivelio.fastenergy.dto.IssueTypeDto
import com.mivelio.fastenergy.dto.LocationTypeDto
import com.mivelio.fastenergy.dto.LocationsResponseDto
import com.mivelio.fastenergy.dto.MapLocationDto
import com.mivelio.fastenergy.dto.OrderDto
import com.mivelio.fastenergy.dto.ProfileDto
import com.mivelio.fastenergy.dto.PurchaseRequestDto
import com.mivelio.fastenergy.dto.PurchaseSubscriptionDto
import com.mivelio.fastenergy.dto.RepayDebtRequest
import com.mivelio.fastenergy.dto.ReportIssueRequestDto
import com.mivelio.fastenergy.dto.ReportIssueResponseDto
import com.mivelio.fastenergy.dto.RequestGiftDto
import com.mivelio.fastenergy.dto.RequestStationRequestDto
import com.mivelio.fastenergy.dto.ScanRequestDto
import com.mivelio.fastenergy.dto.ScanResponseDto
import com.mivelio.fastenergy.dto.SetFcmTokenRequest
import com.mivelio.fastenergy.dto.SpinDto
import com.mivelio.fastenergy.dto.StationDto
import com.mivelio.fastenergy.dto.SubscriptionTypeDto
import com.mivelio.fastenergy.dto.UseBonusesDto
import com.mivelio.fastenergy.dto.WheelDto

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface FastEnergySafeService {

    @POST("logout")
    suspend fun logout(): DtoWrapper<Any?>

    @GET("profiles/me")
    suspend fun getProfile(): DtoWrapper<ProfileDto>

    /**
     * Same path as getProfile and saveCountryId; only the HTTP method decides whether the profile
     * is read, updated or deleted.
     */
    @DELETE("profiles/me")
    suspend fun delete(): DtoWrapper<Any?>

    @GET("contacts")
    suspend fun getContacts(): DtoWrapper<List<ContactDto>>

    @POST("orders/init")
    suspend fun initOrder(
        @Body initOrderRequestDto: InitOrderRequestDto
    ): DtoWrapper<InitOrderResponseDto>

    /**
     * Coordinates are Doubles, turned into text by Retrofit, so latitude 55.75 and longitude 37.61
     * give locations/map?latitude=55.75&longitude=37.61.
     */
    @GET("locations/map")
    suspend fun getMapLocations(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): DtoWrapper<List<MapLocationDto>>

    @GET("locations/{id}")
    suspend fun getLocation(
        @Path("id") id: Long,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): DtoWrapper<LocationsResponseDto>

    /**
     * Unlike getMapLocations and getLocation, the coordinates here are Strings and are sent
     * exactly as the caller formatted them.
     */
    @GET("locations")
    suspend fun getLocations(
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
        @Query("limit") limit: Int,
    ): DtoWrapper<List<LocationsResponseDto>>

    @GET("orders")
    suspend fun getOrders(

    ): DtoWrapper<List<OrderDto>>

    /**
     * The status filter is fixed inside the relative URL, so callers cannot change it, while
     * getOrders sends no status at all.
     */
    @GET("orders?status=1")
    suspend fun getOrderHistory(): DtoWrapper<List<OrderDto>>

    @GET("issues/types")
    suspend fun getIssueTypes(): DtoWrapper<List<IssueTypeDto>>


    @POST("issues")
    suspend fun reportIssue(
        @Body request: ReportIssueRequestDto
    ): DtoWrapper<ReportIssueResponseDto>

    @POST("scan")
    suspend fun scan(
        @Body request: ScanRequestDto
    ): DtoWrapper<ScanResponseDto>

    @GET("orders/{id}")
    suspend fun getOrder(
        @Path("id") id: Long,
    ): DtoWrapper<OrderDto>

    /**
     * The {id} placeholder is filled from the id argument, and the body is the same type buyout
     * sends.
     */
    @POST("orders/{id}/confirm")
    suspend fun confirmOrder(
        @Path("id") id: Long,
        @Body confirmOrderRequestDto: ConfirmOrderRequestDto
    ): DtoWrapper<ConfirmOrderResponseDto>

    @POST("orders/{orderId}/buyout")
    suspend fun buyout(
        @Path("orderId") orderId: Long,
        @Body request: ConfirmOrderRequestDto
    ): DtoWrapper<Boolean>

    @POST("issues/{id}/files")
    @Multipart
    suspend fun sendFiles(
        @Path("id") id: Long,
        @Part files: List<MultipartBody.Part>
    ): DtoWrapper<Any?>

    @GET("locations/types")
    suspend fun getLocationTypes(): DtoWrapper<List<LocationTypeDto>>

    @GET("countries")
    suspend fun getCountriesList(): DtoWrapper<List<CountryDto>>

    /**
     * PUT to the same profiles/me path, with only a CountryIdDto as the body.
     */
    @PUT("profiles/me")
    suspend fun saveCountryId(@Body countryIdJson: CountryIdDto): DtoWrapper<Boolean>

    @POST("profiles/me/firebase")
    suspend fun setFcmToken(@Body request: SetFcmTokenRequest): DtoWrapper<Boolean>

    /**
     * The payload may be null inside the wrapper, so callers must handle a reply with no station.
     */
    @POST("stations/check")
    suspend fun checkStation(@Body request: InitOrderRequestDto): DtoWrapper<StationDto?>

    @POST("stations/checktemp")
    suspend fun checkStationTemp(@Body request: InitOrderRequestDto): DtoWrapper<StationDto?>

    @GET("subscriptions/types")
    suspend fun getSubscriptionTypes(): DtoWrapper<List<SubscriptionTypeDto>>

    @POST("subscriptions/purchase")
    suspend fun purchaseGoldAccount(@Body request: PurchaseSubscriptionDto): DtoWrapper<Any?>

    @POST("orders/debts/repay")
    suspend fun repayDebt(@Body request: RepayDebtRequest): DtoWrapper<Any?>

    @GET("bonuses/gifts")
    suspend fun getBonusesGifts(): DtoWrapper<List<BonusesGiftDto>>

    @GET("bonuses/gifts/fees")
    suspend fun getBonusesFees(): DtoWrapper<List<BonusesFeeDto>>

    @POST("bonuses/use")
    suspend fun useBonuses(@Body request: UseBonusesDto): DtoWrapper<Boolean>

    @POST("stations/requests")
    suspend fun sendStationRequest(@Body request: RequestStationRequestDto): DtoWrapper<Any?>


    @GET("roulette/check")
    suspend fun checkWheel(): DtoWrapper<WheelDto>

    /**
     * Uses GET even though each call asks for a spin result.
     */
    @GET("roulette/case")
    suspend fun spin(): DtoWrapper<SpinDto>

    /**
     * The gift id is a String here, while order, issue and card ids elsewhere are Long.
     */
    @POST("bonuses/gifts/{id}/request")
    suspend fun requestGift(
        @Path("id") id: String,
        @Body request: RequestGiftDto
    ): DtoWrapper<Any?>

    @POST("powerbanks/purchase")
    suspend fun purchasePowerbank(@Body request: PurchaseRequestDto): DtoWrapper<Any?>

    @GET("cards")
    suspend fun getCards(): DtoWrapper<List<CardDto>>

    /**
     * Takes no request body.
     */
    @POST("cards/init")
    suspend fun initCard(): DtoWrapper<InitCardResponseDto>

    @POST("cards/{id}/confirm")
    suspend fun confirmCard(
        @Path("id") id: Long,
        @Body confirmCardRequestDto: ConfirmCardRequestDto
    ): DtoWrapper<Any?>

    @DELETE("cards/{id}")
    suspend fun deleteCard(@Path("id") id: Long): DtoWrapper<Any?>

    /**
     * Same cards/{id} path as deleteCard, but PUT with no body; the method alone separates setting
     * the default from deleting.
     */
    @PUT("cards/{id}")
    suspend fun setDefaultCard(@Path("id") id: Long): DtoWrapper<Boolean>

}

/*
 * Retrofit declarations of the backend endpoints for login, token refresh, logout, address lookup
 * and customers. Most calls return RxJava Observables of a BaseResponse whose data field holds the
 * result. getRefreshToken instead returns a plain Call of User, read without the BaseResponse
 * wrapper.
 */
package hr.selveto.floravtc.base.rest

import hr.selveto.floravtc.base.response.BaseResponse
import hr.selveto.floravtc.models.customer.Customer
import hr.selveto.floravtc.models.item.Item
import hr.selveto.floravtc.models.put_models.PutClient
import hr.selveto.floravtc.models.user.User

import io.reactivex.Observable

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface RestInterface {

    @GET("customers")
    fun getCustomers(@Query("building_number_id") numberId: Int): Observable<BaseResponse<ArrayList<Customer>>>

    @PUT("customers/{customer_id}")
    fun update(@Path("customer_id") customerId: Int, @Body putClient: PutClient): Observable<BaseResponse<Customer>>

    @POST("auth/refresh")
    fun getRefreshToken(): Call<User>

    @GET("auth/refresh")
    fun refreshToken(): Observable<BaseResponse<User>>

    /**
     * Sent as form fields named user and password, not as a JSON body.
     */
    @FormUrlEncoded
    @POST("auth/login")
    fun loginMail(@Field("user") mail: String, @Field("password") password: String): Observable<BaseResponse<User>>


    /**
     * Address lookup is chained: getPlaces, then getStreets with a place id, then getNumber with a
     * street id.
     */
    @GET("address/places")
    fun getPlaces(): Observable<BaseResponse<ArrayList<Item>>>

    @GET("address/streets")
    fun getStreets(@Query("place_id") placeId: Int): Observable<BaseResponse<ArrayList<Item>>>

    @GET("address/numbers")
    fun getNumber(@Query("street_id") streetId: Int): Observable<BaseResponse<ArrayList<Item>>>

    @GET("logout")
    fun logout(): Observable<BaseResponse<Boolean>>
}

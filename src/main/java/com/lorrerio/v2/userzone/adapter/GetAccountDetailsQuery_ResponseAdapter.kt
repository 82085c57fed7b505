/*
 * Converts the JSON response of the account-details query into GetAccountDetailsQuery model
 * objects and back, with one adapter object per selection. Data reads the root user field through
 * User, which reads contactData and billingData through ContactData and BillingData; ContactData
 * reads phone through Phone, which picks the FullPhone or SimplePhone fragment by __typename. Each
 * fromJson pulls fields in whatever order they arrive, through selectName into local variables,
 * and builds the model once the loop ends. Each toJson writes fields in the fixed order of its key
 * list. Nested objects go through obj(), which opens and closes the JSON object around the inner
 * adapter.
 */
package com.lorrerio.v2.userzone.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.lorrerio.v2.type.AccountType
import com.lorrerio.v2.type.PayerType
import com.lorrerio.v2.type.adapter.AccountType_ResponseAdapter
import com.lorrerio.v2.type.adapter.PayerType_ResponseAdapter
import com.lorrerio.v2.userzone.GetAccountDetailsQuery

object GetAccountDetailsQuery_ResponseAdapter {

  /**
   * Reads the FullPhone fragment from the object that Phone.fromJson has just rewound. It
   * therefore starts at that object's first field and opens no object of its own.
   */
  object AsFullPhone : Adapter<GetAccountDetailsQuery.AsFullPhone> {
    /**
     * Positions in this list are the indices selectName returns, so each when branch below must
     * use the index of its key; a new key has to be appended with its own matching branch.
     */
    private val RESPONSE_KEYS = listOf("__typename", "number", "countryCode", "regionCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAccountDetailsQuery.AsFullPhone {
      var __typename: String? = null
      var number: String? = null
      var countryCode: String? = null
      var regionCode: String? = null
      // Each pass stores one field. Any selectName result outside 0..3 ends the loop, and fields
      // never seen stay null.
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> countryCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> regionCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is required, so if it was absent the !! throws NullPointerException; the other
      // three stay null when absent or JSON null.
      return GetAccountDetailsQuery.AsFullPhone(
        __typename = __typename!!,
        number = number,
        countryCode = countryCode,
        regionCode = regionCode
      )
    }

    /**
     * Writes only name/value pairs; the object they belong to is opened by the caller, here the
     * obj() wrapper around Phone, so these fields land beside the __typename Phone.toJson already
     * wrote.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAccountDetailsQuery.AsFullPhone) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("number")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.number)

      writer.name("countryCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryCode)

      writer.name("regionCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.regionCode)
    }
  }

  object AsSimplePhone : Adapter<GetAccountDetailsQuery.AsSimplePhone> {
    private val RESPONSE_KEYS = listOf("__typename", "value")

    /**
     * Same pattern as AsFullPhone for the SimplePhone fragment, reading the two keys at indices 0
     * and 1.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAccountDetailsQuery.AsSimplePhone {
      var __typename: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename fails at !! with NullPointerException, while a missing or null value
      // simply yields null.
      return GetAccountDetailsQuery.AsSimplePhone(
        __typename = __typename!!,
        value = value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAccountDetailsQuery.AsSimplePhone) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object BillingData : Adapter<GetAccountDetailsQuery.BillingData> {
    /**
     * The ten keys map to indices 0..9 in the when below, and toJson writes them in this same
     * order.
     */
    private val RESPONSE_KEYS = listOf("type", "firstName", "lastName", "companyName", "taxNumber", "country", "zipCode", "city", "street", "houseNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAccountDetailsQuery.BillingData {
      var type: PayerType? = null
      var firstName: String? = null
      var lastName: String? = null
      var companyName: String? = null
      var taxNumber: String? = null
      var country: String? = null
      var zipCode: String? = null
      var city: String? = null
      var street: String? = null
      var houseNumber: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // type is the only required field here; it is decoded through PayerType_ResponseAdapter
          // rather than as a plain string.
          0 -> type = PayerType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> companyName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> taxNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> zipCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> houseNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If type was absent the !! throws NullPointerException; every address and name field may be
      // null.
      return GetAccountDetailsQuery.BillingData(
        type = type!!,
        firstName = firstName,
        lastName = lastName,
        companyName = companyName,
        taxNumber = taxNumber,
        country = country,
        zipCode = zipCode,
        city = city,
        street = street,
        houseNumber = houseNumber
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAccountDetailsQuery.BillingData) {
      writer.name("type")
      PayerType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)

      writer.name("companyName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.companyName)

      writer.name("taxNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.taxNumber)

      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)

      writer.name("zipCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipCode)

      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("street")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street)

      writer.name("houseNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.houseNumber)
    }
  }

  object ContactData : Adapter<GetAccountDetailsQuery.ContactData> {
    private val RESPONSE_KEYS = listOf("phone", "email")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAccountDetailsQuery.ContactData {
      var phone: GetAccountDetailsQuery.Phone? = null
      var email: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // phone is nullable, so JSON null gives a null Phone. The true flag makes obj buffer the
          // phone object, which Phone.fromJson needs because it rewinds and reads that object once
          // per matching fragment.
          0 -> phone = Phone.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAccountDetailsQuery.ContactData(
        phone = phone,
        email = email
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAccountDetailsQuery.ContactData) {
      writer.name("phone")
      // Writing uses the same wrapper, so a null phone is written as JSON null and a non-null one
      // inside its own object.
      Phone.obj(true).nullable().toJson(writer, customScalarAdapters, value.phone)

      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
  }

  /**
   * Root adapter of the query result. Its only key is user, and a null or absent user yields Data
   * with user = null rather than an error.
   */
  object Data : Adapter<GetAccountDetailsQuery.Data> {
    private val RESPONSE_KEYS = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAccountDetailsQuery.Data {
      var user: GetAccountDetailsQuery.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAccountDetailsQuery.Data(
        user = user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAccountDetailsQuery.Data) {
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * Decodes a phone whose shape depends on its concrete type. A first pass keeps only __typename,
   * then each fragment adapter whose type matches rereads the whole object.
   */
  object Phone : Adapter<GetAccountDetailsQuery.Phone> {
    private val RESPONSE_KEYS = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAccountDetailsQuery.Phone {
      var __typename: String? = null
      // Only __typename is stored in this first pass; fragment fields such as number or value are
      // read later by the fragment adapters.
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename no fragment can be chosen, so a missing value throws
      // IllegalStateException with this message instead of returning a Phone.
      check(__typename != null) {
        "__typename was not found"
      }

      // the reader is rewound before each fragment so it can read the object again
      var asFullPhone = if (possibleTypes("FullPhone").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        AsFullPhone.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      // This test is independent of the one above, so each fragment is read only when its own type
      // name matches.
      var asSimplePhone = if (possibleTypes("SimplePhone").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        AsSimplePhone.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      // Example: for __typename "SimplePhone" only the second test holds, giving asFullPhone =
      // null and asSimplePhone filled in. A type name matching neither yields a Phone that carries
      // only __typename.
      return GetAccountDetailsQuery.Phone(
        __typename = __typename,
        asFullPhone = asFullPhone,
        asSimplePhone = asSimplePhone
      )
    }

    /**
     * Writes __typename, then the fields of whichever fragment is present, into the same object.
     * With both fragments null, only __typename is written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAccountDetailsQuery.Phone) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // check for type FullPhone
      if (value.asFullPhone != null) {
        AsFullPhone.toJson(writer, customScalarAdapters, value.asFullPhone)
      }

      // check for type SimplePhone
      if (value.asSimplePhone != null) {
        AsSimplePhone.toJson(writer, customScalarAdapters, value.asSimplePhone)
      }
    }
  }

  /**
   * Reads the user object. Its email, contactData, billingData and accountType fields are all
   * required in the model.
   */
  object User : Adapter<GetAccountDetailsQuery.User> {
    private val RESPONSE_KEYS = listOf("email", "contactData", "billingData", "accountType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAccountDetailsQuery.User {
      var email: String? = null
      var contactData: GetAccountDetailsQuery.ContactData? = null
      var billingData: GetAccountDetailsQuery.BillingData? = null
      var accountType: AccountType? = null
      while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
          // contactData and billingData are not wrapped in nullable(), so each must be a JSON
          // object; obj() steps into it and passes its fields to the inner adapter.
          1 -> contactData = ContactData.obj().fromJson(reader, customScalarAdapters)
          2 -> billingData = BillingData.obj().fromJson(reader, customScalarAdapters)
          // accountType is decoded through AccountType_ResponseAdapter into an AccountType value.
          3 -> accountType = AccountType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required. If any was absent from the object, its !! throws
      // NullPointerException and no User is built.
      return GetAccountDetailsQuery.User(
        email = email!!,
        contactData = contactData!!,
        billingData = billingData!!,
        accountType = accountType!!
      )
    }

    /**
     * Key order here matches RESPONSE_KEYS, and nested objects are written through the same obj()
     * wrappers used for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAccountDetailsQuery.User) {
      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("contactData")
      ContactData.obj().toJson(writer, customScalarAdapters, value.contactData)

      writer.name("billingData")
      BillingData.obj().toJson(writer, customScalarAdapters, value.billingData)

      writer.name("accountType")
      AccountType_ResponseAdapter.toJson(writer, customScalarAdapters, value.accountType)
    }
  }
}

package hr.selveto.floravtc.models.client

import hr.selveto.floravtc.R
import hr.selveto.floravtc.constants.INT_INIT

/**
 * A row of the customer list; type is the row's layout. The header row, Client(type), keeps an
 * image id that loads, since every row resolves it.
 */
data class Client(val type: Int,
                  val name: String = "",
                  val trashNumber: String = "",
                  val isPaired: Boolean = false,
                  val imageId: Int = R.drawable.ic_trash,
                  val customerId: Int = INT_INIT)

/*
 * Models market and product categories as a closed two-level hierarchy of singleton objects. Each
 * object carries a numeric type, fixed by the default in its nested sealed class, and a subType,
 * fixed by the object itself. Each nested class offers an all list of its objects and a
 * valueOf(subType) lookup that scans that list. The outer companion joins those lists, groups them
 * by type and resolves a (type, subType) pair. The same subType recurs across classes (90 is Stock
 * in Tse, Otc and Emerging), so a subType alone identifies an object only within one nested class.
 */
package com.privovio.backend2.customgroup2.service.api.data

/**
 * 商品類型
 *
 * @property type
 * @property subType
 */
sealed class MarketTypeV2(
    open val type: Int,
    open val subType: Int
) {

    /**
     * 上市
     *
     * @property subType
     */
    sealed class Tse(
        override val type: Int = 2,
        override val subType: Int
    ) : MarketTypeV2(type = type, subType = subType) {

        /**
         * Each object passes only subType and inherits type 2 from the Tse constructor default, so
         * this object is the pair (2, 90) that the outer valueOf(2, 90) resolves to.
         */
        object Stock : Tse(subType = 90)

        object Index : Tse(subType = 150)

        object Special : Tse(subType = 151)

        object DepositoryReceipt : Tse(subType = 158)

        object DomesticAndForeignIndexStockEtf : Tse(subType = 160)

        object GovernmentBonds : Tse(subType = 168)

        object REITs : Tse(subType = 172)

        object AddOnIndexStockEtf : Tse(subType = 195)

        object LeveragedIndexStockEtf : Tse(subType = 196)

        object InverseIndexStockEtf : Tse(subType = 198)

        object FuturesIndexStockEtf : Tse(subType = 200)

        object BondIndexStockEtf : Tse(subType = 206)

        object AddOnBondIndexEtf : Tse(subType = 207)

        object DomesticEtn : Tse(subType = 300)

        object ForeignEtn : Tse(subType = 301)

        object LeveragedAndInverseComponentsEtn : Tse(subType = 302)

        /**
         * Both members below work only over the objects named in all. An object declared in Tse
         * but left out of that list can never be returned by either lookup, here or in the outer
         * companion.
         */
        companion object {

            /**
             * 全部
             */
            val all: List<Tse>
                get() = listOf(
                    Stock,
                    Index,
                    Special,
                    DepositoryReceipt,
                    DomesticAndForeignIndexStockEtf,
                    GovernmentBonds,
                    REITs,
                    AddOnIndexStockEtf,
                    LeveragedIndexStockEtf,
                    InverseIndexStockEtf,
                    FuturesIndexStockEtf,
                    BondIndexStockEtf,
                    AddOnBondIndexEtf,
                    DomesticEtn,
                    ForeignEtn,
                    LeveragedAndInverseComponentsEtn
                )

            /**
             * Scans all in order and returns the first object whose subType matches, or null when
             * none does. Every Tse subType is distinct, so the list order never changes the
             * answer. Example: valueOf(158) gives DepositoryReceipt, valueOf(90) gives Stock, and
             * valueOf(163) gives null because 163 exists only under OtcWarrant.
             */
            fun valueOf(subType: Int): Tse? {
                return all.find { it.subType == subType }
            }
        }
    }

    /**
     * 上櫃
     *
     * @property subType
     */
    sealed class Otc(
        override val type: Int = 3,
        override val subType: Int
    ) : MarketTypeV2(type = type, subType = subType) {

        /**
         * Otc reuses several Tse subTypes (90, 150, 151, 160, 206 and 300 to 302), and only type 3
         * versus 2 tells them apart.
         */
        object Stock : Otc(subType = 90)

        object Index : Otc(subType = 150)

        object Special : Otc(subType = 151)

        object ConvertibleGovernmentBonds : Otc(subType = 152)

        object DomesticAndForeignIndexStockEtf : Otc(subType = 160)

        object BondIndexStockEtf : Otc(subType = 206)

        object DomesticEtn : Otc(subType = 300)

        object ForeignEtn : Otc(subType = 301)

        object LeveragedAndInverseComponentsEtn : Otc(subType = 302)

        /**
         * all is a getter, so each access builds a fresh list of the nine objects rather than
         * keeping one list.
         */
        companion object {

            /**
             * 全部
             */
            val all: List<Otc>
                get() = listOf(
                    Stock,
                    Index,
                    Special,
                    ConvertibleGovernmentBonds,
                    DomesticAndForeignIndexStockEtf,
                    BondIndexStockEtf,
                    DomesticEtn,
                    ForeignEtn,
                    LeveragedAndInverseComponentsEtn
                )

            /**
             * Same linear search as Tse.valueOf. For example, valueOf(152) gives
             * ConvertibleGovernmentBonds, while valueOf(158) gives null because Otc has no object
             * with that subType.
             */
            fun valueOf(subType: Int): Otc? {
                return all.find { it.subType == subType }
            }
        }
    }

    /**
     * 期貨
     *
     * @property subType
     */
    sealed class Future(
        override val type: Int = 4,
        override val subType: Int
    ) : MarketTypeV2(type = type, subType = subType) {

        /**
         * Future, Option, FutureAfterMarket and OptionAfterMarket share subTypes 67, 69 and 73,
         * and the first two also share 83, so these groups differ only by type 4, 5, 7 and 8.
         */
        object Stock : Future(subType = 83)

        object StockPriceIndex : Future(subType = 73)

        object ExchangeRate : Future(subType = 69)

        object Commodity : Future(subType = 67)

        /**
         * The all list below orders objects differently from their declarations. Only callers that
         * iterate it see the difference, since the subTypes are unique and valueOf finds the same
         * object either way.
         */
        companion object {

            /**
             * 全部
             */
            val all: List<Future>
                get() = listOf(Commodity, ExchangeRate, StockPriceIndex, Stock)

            /**
             * Returns null for any subType other than 67, 69, 73 and 83.
             */
            fun valueOf(subType: Int): Future? {
                return all.find { it.subType == subType }
            }
        }
    }

    /**
     * 選擇權
     *
     * @property subType
     */
    sealed class Option(
        override val type: Int = 5,
        override val subType: Int
    ) : MarketTypeV2(type = type, subType = subType) {

        object Stock : Option(subType = 83)

        object StockPriceIndex : Option(subType = 73)

        object ExchangeRate : Option(subType = 69)

        object Commodity : Option(subType = 67)

        /**
         * Option.all starts with Stock while Future.all starts with Commodity, and nothing keeps
         * the two lists in the same order.
         */
        companion object {

            /**
             * 全部
             */
            val all: List<Option>
                get() = listOf(Stock, ExchangeRate, Commodity, StockPriceIndex)

            fun valueOf(subType: Int): Option? {
                return all.find { it.subType == subType }
            }
        }
    }

    /**
     * 新興市場
     *
     * @property subType
     */
    sealed class Emerging(
        override val type: Int = 6,
        override val subType: Int
    ) : MarketTypeV2(type = type, subType = subType) {

        /**
         * Emerging holds just two objects with type 6, and they share subTypes 90 and 150 with Tse
         * and Otc.
         */
        object Stock : Emerging(subType = 90)

        object Index : Emerging(subType = 150)

        companion object {

            /**
             * 全部
             */
            val all: List<Emerging>
                get() = listOf(Stock, Index)

            fun valueOf(subType: Int): Emerging? {
                return all.find { it.subType == subType }
            }
        }
    }

    /**
     * 全球指數
     *
     * @property subType
     */
    sealed class InternationalIndex(
        override val type: Int = 70,
        override val subType: Int
    ) : MarketTypeV2(type = type, subType = subType) {

        /**
         * The subType values here are spread widely rather than numbered in sequence.
         * InternationalIndex.valueOf(158) yields Taiwan while Tse.valueOf(158) yields
         * DepositoryReceipt, so callers must pick the class or pass type 70 to the outer lookup.
         */
        object UnitedState : InternationalIndex(subType = 840)

        object France : InternationalIndex(subType = 250)

        object UnitedKingdom : InternationalIndex(subType = 826)

        object Germany : InternationalIndex(subType = 276)

        object HongKong : InternationalIndex(subType = 344)

        object SouthKorea : InternationalIndex(subType = 410)

        object Japan : InternationalIndex(subType = 392)

        object Russia : InternationalIndex(subType = 643)

        object China : InternationalIndex(subType = 156)

        object Taiwan : InternationalIndex(subType = 158)

        companion object {

            /**
             * Unlike the other groups this list has no doc comment, but the same rule holds: an
             * object missing from it cannot be reached through either lookup, including the outer
             * map under type 70.
             */
            val all: List<InternationalIndex>
                get() = listOf(
                    UnitedState,
                    France,
                    UnitedKingdom,
                    Germany,
                    HongKong,
                    SouthKorea,
                    Japan,
                    Russia,
                    China,
                    Taiwan
                )

            fun valueOf(subType: Int): InternationalIndex? {
                return all.find { it.subType == subType }
            }
        }
    }

    /**
     * 指數編製
     *
     * @property subType
     */
    sealed class IndexCompilation(
        override val type: Int = 10,
        override val subType: Int
    ) : MarketTypeV2(type = type, subType = subType) {

        /**
         * IndexCompilation subTypes 1 to 3 also appear in UsaStock and PocketOverTheCounter, and
         * subType 1 in PocketSelfEdit, so only type 10 separates them.
         */
        object CmIndustry : IndexCompilation(subType = 1)

        object Concept : IndexCompilation(subType = 2)

        object EnterpriseGroup : IndexCompilation(subType = 3)

        companion object {

            /**
             * 全部
             */
            val all: List<IndexCompilation>
                get() = listOf(CmIndustry, Concept, EnterpriseGroup)

            fun valueOf(subType: Int): IndexCompilation? {
                return all.find { it.subType == subType }
            }
        }
    }

    /**
     * 盤後
     *
     * @property subType
     */
    sealed class FutureAfterMarket(
        override val type: Int = 7,
        override val subType: Int
    ) : MarketTypeV2(type = type, subType = subType) {

        /**
         * FutureAfterMarket has no object for 83. FutureAfterMarket.valueOf(83) therefore returns
         * null, even though Future.valueOf(83) returns Future.Stock.
         */
        object ExchangeRate : FutureAfterMarket(subType = 69)

        object StockPriceIndex : FutureAfterMarket(subType = 73)

        object Commodity : FutureAfterMarket(subType = 67)

        companion object {

            /**
             * 全部
             */
            val all: List<FutureAfterMarket>
                get() = listOf(ExchangeRate, Commodity, StockPriceIndex)

            fun valueOf(subType: Int): FutureAfterMarket? {
                return all.find { it.subType == subType }
            }
        }
    }

    /**
     * 盤後
     *
     * @property subType
     */
    sealed class OptionAfterMarket(
        override val type: Int = 8,
        override val subType: Int
    ) : MarketTypeV2(type = type, subType = subType) {

        /**
         * Built the same way as FutureAfterMarket but with type 8; again no object has subType 83.
         */
        object ExchangeRate : OptionAfterMarket(subType = 69)

        object StockPriceIndex : OptionAfterMarket(subType = 73)

        object Commodity : OptionAfterMarket(subType = 67)

        companion object {

            /**
             * 全部
             */
            val all: List<OptionAfterMarket>
                get() = listOf(ExchangeRate, Commodity, StockPriceIndex)

            fun valueOf(subType: Int): OptionAfterMarket? {
                return all.find { it.subType == subType }
            }
        }
    }

    /**
     * 創新版
     *
     * @property subType
     */
    sealed class TseInnovation(
        override val type: Int = 11,
        override val subType: Int
    ) : MarketTypeV2(type = type, subType = subType) {

        /**
         * A group with a single object, so valueOf(91) is the only call that returns a value;
         * every other subType gives null.
         */
        object Innovative : TseInnovation(subType = 91)

        companion object {

            /**
             * 全部
             */
            val all: List<TseInnovation>
                get() = listOf(
                    Innovative
                )

            fun valueOf(subType: Int): TseInnovation? {
                return all.find { it.subType == subType }
            }
        }
    }


    /**
     * 興櫃
     *
     * @property subType
     */
    sealed class OtcStrategy(
        override val type: Int = 12,
        override val subType: Int
    ) : MarketTypeV2(type = type, subType = subType) {

        /**
         * A group with a single object under type 12, so only valueOf(92) returns a value.
         */
        object Strategy : OtcStrategy(subType = 92)

        companion object {

            /**
             * 全部
             */
            val all: List<OtcStrategy>
                get() = listOf(
                    Strategy
                )

            fun valueOf(subType: Int): OtcStrategy? {
                return all.find { it.subType == subType }
            }
        }
    }


    /**
     * 上市權證
     *
     * @property subType
     */
    sealed class TseWarrant(
        override val type: Int = 21,
        override val subType: Int
    ) : MarketTypeV2(type = type, subType = subType) {

        /**
         * The two warrant groups use different subTypes (161 and 162 here, 163 and 164 under
         * OtcWarrant) and also different types, 21 versus 31.
         */
        object Call : TseWarrant(subType = 161)

        object Put : TseWarrant(subType = 162)

        companion object {

            /**
             * 全部
             */
            val all: List<TseWarrant>
                get() = listOf(
                    Call,
                    Put
                )

            fun valueOf(subType: Int): TseWarrant? {
                return all.find { it.subType == subType }
            }
        }
    }


    /**
     * 上櫃權證
     *
     * @property subType
     */
    sealed class OtcWarrant(
        override val type: Int = 31,
        override val subType: Int
    ) : MarketTypeV2(type = type, subType = subType) {

        object Call : OtcWarrant(subType = 163)

        object Put : OtcWarrant(subType = 164)

        companion object {

            /**
             * 全部
             */
            val all: List<OtcWarrant>
                get() = listOf(
                    Call,
                    Put
                )

            fun valueOf(subType: Int): OtcWarrant? {
                return all.find { it.subType == subType }
            }
        }
    }


    /**
     * 美股
     *
     * @property subType
     */
    sealed class UsaStock(
        override val type: Int = 40,
        override val subType: Int
    ) : MarketTypeV2(type = type, subType = subType) {

        /**
         * UsaStock numbers its subTypes 1 to 14 in declaration order, with no object for 0.
         */
        object CommonStock : UsaStock(subType = 1)

        object AmericanDepositaryReceipt : UsaStock(subType = 2)

        object EquityWarrants : UsaStock(subType = 3)

        object SpecialShares : UsaStock(subType = 4)

        object RealEstateInvestmentTrust : UsaStock(subType = 5)

        object OwnersLimitedPartnershipShares : UsaStock(subType = 6)

        object OrdinarySharesWithWarrants : UsaStock(subType = 7)

        object ClosedEndFund : UsaStock(subType = 8)

        object StockOption : UsaStock(subType = 9)

        object NewYorkRegisteredShares : UsaStock(subType = 10)

        object TrackingStock : UsaStock(subType = 11)

        object LimitedPartnershipShares : UsaStock(subType = 12)

        object RoyaltyTrust : UsaStock(subType = 13)

        object Etf : UsaStock(subType = 14)

        /**
         * all lists OrdinarySharesWithWarrants (7) before EquityWarrants (3), unlike the
         * declarations. Every subType is unique, so lookups are unaffected and only iteration
         * order differs.
         */
        companion object {

            /**
             * 全部
             */
            val all: List<UsaStock>
                get() = listOf(
                    CommonStock,
                    AmericanDepositaryReceipt,
                    OrdinarySharesWithWarrants,
                    EquityWarrants,
                    SpecialShares,
                    RealEstateInvestmentTrust,
                    OwnersLimitedPartnershipShares,
                    ClosedEndFund,
                    StockOption,
                    NewYorkRegisteredShares,
                    TrackingStock,
                    LimitedPartnershipShares,
                    RoyaltyTrust,
                    Etf
                )

            /**
             * valueOf(0), or any value above 14, returns null.
             */
            fun valueOf(subType: Int): UsaStock? {
                return all.find { it.subType == subType }
            }
        }
    }

    /**
     * 口袋上櫃
     *
     * @property subType
     */
    sealed class PocketOverTheCounter(
        override val type: Int = 41,
        override val subType: Int
    ) : MarketTypeV2(type = type, subType = subType) {

        /**
         * NoDefinition is a real member with subType 0, so valueOf(0) returns it rather than null.
         * Callers that treat 0 as "absent" must check for this object themselves.
         */
        object NoDefinition : PocketOverTheCounter(subType = 0)

        object Etn : PocketOverTheCounter(subType = 1)

        object REITs : PocketOverTheCounter(subType = 2)

        object DepositoryReceipt : PocketOverTheCounter(subType = 3)

        object LimitedPartnership : PocketOverTheCounter(subType = 4)

        object Long2ETN : PocketOverTheCounter(subType = 5)

        object Long3ETN : PocketOverTheCounter(subType = 6)

        object StockOption : PocketOverTheCounter(subType = 7)

        object ClosedEndFund : PocketOverTheCounter(subType = 8)

        object SpecialShares : PocketOverTheCounter(subType = 9)

        object SpecialSharesETD : PocketOverTheCounter(subType = 10)

        object UnitTrust : PocketOverTheCounter(subType = 11)

        object CommonStock : PocketOverTheCounter(subType = 12)

        object OpenEndFund : PocketOverTheCounter(subType = 13)

        object MiningRightsTrust : PocketOverTheCounter(subType = 14)

        object Warrant : PocketOverTheCounter(subType = 15)

        object Short1ETN : PocketOverTheCounter(subType = 16)

        object Short3ETN : PocketOverTheCounter(subType = 17)

        object NewYorkRegisteredShares : PocketOverTheCounter(subType = 18)

        /**
         * The nineteen objects below are listed in subType order 0 to 18, matching their
         * declarations.
         */
        companion object {

            /**
             * 全部
             */
            val all: List<PocketOverTheCounter>
                get() = listOf(
                    NoDefinition,
                    Etn,
                    REITs,
                    DepositoryReceipt,
                    LimitedPartnership,
                    Long2ETN,
                    Long3ETN,
                    StockOption,
                    ClosedEndFund,
                    SpecialShares,
                    SpecialSharesETD,
                    UnitTrust,
                    CommonStock,
                    OpenEndFund,
                    MiningRightsTrust,
                    Warrant,
                    Short1ETN,
                    Short3ETN,
                    NewYorkRegisteredShares
                )

            /**
             * Any subType outside 0 to 18 returns null.
             */
            fun valueOf(subType: Int): PocketOverTheCounter? {
                return all.find { it.subType == subType }
            }
        }
    }

    /**
     * 自訂股票
     *
     * @property subType
     */
    sealed class PocketSelfEdit(
        override val type: Int = 42,
        override val subType: Int
    ) : MarketTypeV2(type = type, subType = subType) {

        /**
         * A group with a single object under type 42. Its subType 1 equals UsaStock.CommonStock's,
         * and the two differ only by type 40 versus 42.
         */
        object CommonStock : PocketSelfEdit(subType = 1)

        companion object {

            /**
             * 全部
             */
            val all: List<PocketSelfEdit>
                get() = listOf(
                    CommonStock
                )

            fun valueOf(subType: Int): PocketSelfEdit? {
                return all.find { it.subType == subType }
            }
        }
    }

    /**
     * The outer companion is the only place where all sixteen groups meet. A new nested class must
     * also be appended to the list below, or the outer valueOf returns null for every one of its
     * objects.
     */
    companion object {

        /**
         * 以MarketType為群組，將同群組的marketType放在同個List
         */
        val all: Map<Int, List<MarketTypeV2>>
            get() = mutableListOf<MarketTypeV2>().apply {
                // Each group has its own type value, so groupBy yields one entry per group and
                // each entry keeps that group's all order. groupBy keeps keys in first-seen order,
                // so the map iterates 2, 3, 4, 5, 7, 8, 10, 11, 12, 21, 31, 6, 40, 70, 41, 42
                // rather than sorted by type.
                addAll(Tse.all)
                addAll(Otc.all)
                addAll(Future.all)
                addAll(Option.all)
                addAll(FutureAfterMarket.all)
                addAll(OptionAfterMarket.all)
                addAll(IndexCompilation.all)
                addAll(TseInnovation.all)
                addAll(OtcStrategy.all)
                addAll(TseWarrant.all)
                addAll(OtcWarrant.all)
                addAll(Emerging.all)
                addAll(UsaStock.all)
                addAll(InternationalIndex.all)
                addAll(PocketOverTheCounter.all)
                addAll(PocketSelfEdit.all)
            }.groupBy { it.type }

        /**
         * Fetches the list for type from the map and searches it by subType. An unknown type makes
         * the ?. call return null, and so does a known type with an unknown subType. Example:
         * valueOf(3, 90) gives Otc.Stock, valueOf(2, 90) gives Tse.Stock, and valueOf(9, 90) gives
         * null.
         */
        fun valueOf(type: Int, subType: Int): MarketTypeV2? {
            // Reading all here rebuilds every group list and the grouped map on each call before
            // the single lookup runs.
            return all[type]?.find { it.subType == subType }
        }
    }
}

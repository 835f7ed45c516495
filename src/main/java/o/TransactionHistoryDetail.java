package o;

/** The transaction detail as TransactionHistoryDetailParser names it. */
public class TransactionHistoryDetail extends TransactionDetail {
}

package fi.velvotro.polarmathsmart.commonutils.regression;

/**
 * <p>The type <B>NotEnoughSamplesException</B>.
 */
public class NotEnoughSamplesException extends Exception {
}

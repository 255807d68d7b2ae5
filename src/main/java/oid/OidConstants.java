/*
 * Shares two object identifier expressions, ecKeyOid and ecSignatureOid, as interface constants.
 */
package oid;

import asn1.Expression;

/**
 * Object identifier constants.
 */

public interface OidConstants {

  Expression ecKeyOid = new Expression("0.4.0.127.0.15.1.1.13.0");
  Expression ecSignatureOid = new Expression("0.4.0.127.0.15.1.1.14.0");
}

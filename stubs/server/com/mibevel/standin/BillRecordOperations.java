// Part of the stand-in SOAP server (see StandInServer): an account's records (history, payments,
// bill documents and PDFs, tariff slabs).
package com.mibevel.standin;

class BillRecordOperations {

    static void register(StandInServer server) {
    }
}

// Part of the stand-in SOAP server (see StandInServer): the bill pages (installment plan, tariff
// page) and marking a bill push read.
package com.mibevel.standin;

class BillPageOperations {

    static void register(StandInServer server) {
    }
}

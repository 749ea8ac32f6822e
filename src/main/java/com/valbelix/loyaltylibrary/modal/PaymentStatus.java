/*
 * Holds vrId, customerName and status as boxed values that stay null until set. Unboxing a null
 * status, as a test like status == 1 on an int does, throws a NullPointerException.
 */
package com.valbelix.loyaltylibrary.modal;

/**
 * One enquiry's payment state; status 1 marks a payment as received.
 */
public class PaymentStatus {
    private Long vrId;
    private String customerName;
    private Integer status;

    public Long getVrId() {
        return vrId;
    }

    public void setVrId(Long vrId) {
        this.vrId = vrId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}

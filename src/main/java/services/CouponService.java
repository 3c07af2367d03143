package services;

/**
 * TODO
 */
public class CouponService {
}

/*
 * Holds the paywall's purchase state between billing calls. setPurchaseCallback starts the package
 * load and keeps the callback, so selectPackage can send the packages again. Purchase and restore
 * both end in report, which tells the caller and then every registered premium listener. The
 * selected store package and the selected product are kept apart, and only the package can be
 * bought.
 */
package app.subscription;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.Purchases;

import java.util.List;

import app.premium.ListenerRegistry;
import app.premium.PremiumCallback;
import kotlin.Unit;

/**
 * The paywall's link to the billing service: the style of the paywall, the packages on offer and
 * the one the user picked, purchase and restore.
 */
public class PurchaseHelper {
  /** Told the packages on offer, or why they could not be loaded. */
  public interface PurchaseCallback {
    void onPackagesLoaded(@Nullable List<Package> packages);

    void onError(@Nullable String message);
  }

  @Nullable private PaywallStyleBuilder style;
  @Nullable private PurchaseCallback callback;
  @Nullable private List<Package> packages;
  @Nullable private Package selectedPackage;
  @Nullable private ProductInfo selectedProduct;

  public PurchaseHelper(@Nullable PaywallStyleBuilder style) {
    this.style = style;
  }

  @Nullable
  public PaywallStyleBuilder getStyle() {
    return style;
  }

  /** Loads the packages on offer into the callback; the first one is selected. */
  public void setPurchaseCallback(@Nullable PurchaseCallback callback) {
    this.callback = callback;
    // A null callback is still stored and nothing loads, so selectPackage stops resending.
    if (callback == null) return;
    Purchases.INSTANCE.getPackages(message -> {
      callback.onError(message);
      // The billing calls take Kotlin function types, so each Java lambda returns Unit.INSTANCE.
      return Unit.INSTANCE;
    }, loaded -> {
      packages = loaded;
      // The first package becomes the default only when nothing was picked before, so a reload
      // keeps the user's choice.
      if (selectedPackage == null && !loaded.isEmpty()) selectedPackage = loaded.get(0);
      callback.onPackagesLoaded(loaded);
      return Unit.INSTANCE;
    });
  }

  /** Selects a package and hands the packages to the callback again, so its prices follow. */
  public void selectPackage(Package pkg) {
    selectedPackage = pkg;
    // Until the load succeeds, packages is still null and is passed on as null.
    if (callback != null) callback.onPackagesLoaded(packages);
  }

  @Nullable
  public Package getSelectedPackage() {
    return selectedPackage;
  }

  /** A product shown without the store (when the packages could not be loaded). */
  public void setSelectedProduct(@Nullable ProductInfo product) {
    selectedProduct = product;
  }

  @Nullable
  public ProductInfo getSelectedProduct() {
    return selectedProduct;
  }

  /**
   * Another name for setSelectedProduct; getSelectedTestPackage reads the same field.
   */
  public void selectTestPackage(ProductInfo product) {
    setSelectedProduct(product);
  }

  @Nullable
  public ProductInfo getSelectedTestPackage() {
    return selectedProduct;
  }

  /**
   * Buys the selected package; the callback and every registered listener are told the premium
   * state. Without a store package (a product shown without the store) nothing can be bought.
   */
  public void purchase(Activity activity, PremiumCallback callback, String tag) {
    // With no package picked, the caller and every listener hear false.
    if (selectedPackage == null) {
      report(callback, false);
      return;
    }
    Purchases.INSTANCE.purchase(activity, selectedPackage, premium -> {
      report(callback, premium);
      return Unit.INSTANCE;
    });
  }

  public void restorePurchases(PremiumCallback callback) {
    Purchases.INSTANCE.restorePurchases(premium -> {
      report(callback, premium);
      return Unit.INSTANCE;
    });
  }

  private static void report(PremiumCallback callback, boolean premium) {
    callback.onPremiumResult(premium);
    // The caller hears first and then the registry, which reaches the caller a second time if it
    // registered.
    ListenerRegistry.getInstance().notifyPremium(premium);
  }
}
